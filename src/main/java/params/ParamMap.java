package params;

/** The minified name of androidx.collection.ArrayMap used by the app code. */
public class ParamMap<K, V> extends n.e_2<K, V> {
    public ParamMap(int capacity) {
        super(capacity);
    }
}
