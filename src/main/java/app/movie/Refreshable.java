/*
 * Declares one no-argument refresh callback for implementers.
 */
package app.movie;

public interface Refreshable {
    void refresh();
}
