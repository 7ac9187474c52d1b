package n;

import androidx.collection.ArrayMap;

/** The minified name of androidx.collection.ArrayMap used by the app code. */
public class e_2<K, V> extends ArrayMap<K, V> {
    public e_2(int capacity) {
        super(capacity);
    }
}
