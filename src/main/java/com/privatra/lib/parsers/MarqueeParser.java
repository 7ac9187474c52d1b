/*
 * Reads scrolling-text settings (state, speed, color, text size, duration, description) from JSON
 * with Gson's streaming JsonReader, and writes them to a Parcel. parseArray handles only the first
 * array element, sets parsed and skips the rest. parseObject fills fields by key.
 */
package com.privatra.lib.parsers;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.c;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

/**
 * 滚动字幕
 *
 */
public class MarqueeParser implements Parcelable {
	
	public static final Creator<MarqueeParser> CREATOR = new c(1);
	
	public float speed;
	public float textSize;
	public int color;
	public long duration;
	public String state;
	public String description;
	public boolean parsed;
	
	/**
	 * Writes speed, textSize, state, description, duration, color, then parsed as one byte (1 or
	 * 0). Anything reading the Parcel must follow this exact order.
	 */
	@Override
	public final void writeToParcel(Parcel p, int flag) {
		p.writeFloat(speed);
		p.writeFloat(textSize);
		p.writeString(state);
		p.writeString(description);
		p.writeLong(duration);
		p.writeInt(color);
		p.writeByte((byte) (parsed?1:0));
	}

	@Override
	public final int describeContents() {
		return 0;
	}
	
	/**
	 * Expects the reader at an object start. Values go through nextString, which Gson also accepts
	 * for JSON numbers. A bad number or color leaves that field at its previous value. Any other
	 * exception is printed, and endObject is still attempted.
	 */
	public final void parseObject(JsonReader reader){
		String name;
		JsonToken token;
		try {
			reader.beginObject();
			while(reader.hasNext()){
				token = reader.peek();
				if(JsonToken.NAME.equals(token)){
					name = reader.nextName();
					if(name.equals("state")){
						state = reader.nextString();
					}else if(name.equals("speed")){
						try {
							speed = Float.parseFloat(reader.nextString());
						} catch (Exception e) {}
					}else if(name.equals("color")){
						try {
							color = Color.parseColor(reader.nextString());
						} catch (Exception e) {}
					}else if(name.equals("txtSize")){
						try {
							textSize = Float.parseFloat(reader.nextString());
						} catch (Exception e) {}
					}else if(name.equals("duration")){
						try {
							// Converts seconds to milliseconds: "5" becomes 5000.
							duration = Long.parseLong(reader.nextString()) * 1000;
						} catch (Exception e) {}
					}else if(name.equals("Description")){
						// The key match is case-sensitive, so a lowercase "description" key falls
						// through to skipValue.
						description = reader.nextString();
					}else{
						reader.skipValue();
					}
				}else{
					reader.skipValue();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			try {
				reader.endObject();
			} catch (Exception e2) {
			}
		}
	}
	
	public final void parseArray(JsonReader reader){
		try {
			reader.beginArray();
			while(reader.hasNext()){
				// Once parsed is true, every later element is skipped. This includes all elements
				// on a later call to an already parsed instance.
				if(!parsed){
					parsed = true;
					parseObject(reader);
				}else{
					reader.skipValue();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			try {
				reader.endArray();
			} catch (Exception e2) {
			}
		}
	}
}
