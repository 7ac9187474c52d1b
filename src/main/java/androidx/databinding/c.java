/*
 * Rebuilds a MarqueeParser from a Parcel, reading speed, text size, state, description, duration,
 * color and the parsed flag in one fixed order.
 */
package androidx.databinding;

import android.os.Parcel;
import android.os.Parcelable;

import com.privatra.lib.parsers.MarqueeParser;

/** The app's Parcelable.Creator (kind 1: MarqueeParser, read in the order writeToParcel writes). */
public final class c implements Parcelable.Creator<MarqueeParser> {
    public final int kind;

    public c(int kind) {
        this.kind = kind;
    }

    @Override
    public MarqueeParser createFromParcel(Parcel p) {
        MarqueeParser parser = new MarqueeParser();
        parser.speed = p.readFloat();
        parser.textSize = p.readFloat();
        parser.state = p.readString();
        parser.description = p.readString();
        parser.duration = p.readLong();
        parser.color = p.readInt();
        // The flag comes back as a byte, with non-zero meaning true; the reads here must match the
        // write order field by field.
        parser.parsed = p.readByte() != 0;
        return parser;
    }

    @Override
    public MarqueeParser[] newArray(int size) {
        return new MarqueeParser[size];
    }
}
