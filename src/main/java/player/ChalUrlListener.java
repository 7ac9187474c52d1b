package player;

/** The page side name of listener.ChalUrlListener. */
public interface ChalUrlListener extends ChalUrlHandler {
}
