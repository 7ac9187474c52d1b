/*
 * Reads the update description from a streaming gson JsonReader into the public fields, which the
 * update listener then reads.
 */
package events;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

/**
 * App update description (/list/update/live/livegq.json): the first object of the array holds
 * verCode (the lowest version that needs no update), url, size, md5 and fileName.
 */
public class EventInfo {
    public int minVersion;
    public String url;
    public long fileSize;
    public String md5;
    public String fileName;

    public void parse(JsonReader reader) {
        // Only the first object element is read; once parsed is true, every later element is
        // skipped, and so is any non-object element before it.
        boolean parsed = false;
        try {
            reader.beginArray();
            while (reader.hasNext()) {
                if (parsed || !JsonToken.BEGIN_OBJECT.equals(reader.peek())) {
                    reader.skipValue();
                    continue;
                }
                parsed = true;
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    if (name.equals("verCode")) {
                        // Gson's nextString also accepts a JSON number and returns its text, so
                        // both "12" and 12 give 12; size is read the same way.
                        minVersion = Integer.parseInt(reader.nextString());
                    } else if (name.equals("url")) {
                        url = reader.nextString();
                    } else if (name.equals("size")) {
                        fileSize = Long.parseLong(reader.nextString());
                    } else if (name.equals("md5")) {
                        md5 = reader.nextString();
                    } else if (name.equals("fileName")) {
                        fileName = reader.nextString();
                    } else {
                        // Unknown keys are skipped so that the reader stays positioned on the next
                        // name.
                        reader.skipValue();
                    }
                }
                reader.endObject();
            }
            reader.endArray();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
