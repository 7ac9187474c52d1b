package util;

import androidx.collection.ArrayMap;

/** The minified name of androidx.collection.ArrayMap used by the app code. */
public class ParamMap<K, V> extends ArrayMap<K, V> {
    public ParamMap(int capacity) {
        super(capacity);
    }
}
