// Stand-in for room-rxjava3 2.7.0 (androidx.room:room-rxjava3, not in this build's dependencies): the error a Single
// query ends with when it finds no row.
package androidx.room.rxjava3;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
