package player;

/** The page side name of listener.ChalUrlListener (ChalDataTask casts the listeners to it). */
public interface ChalUrlHandler extends listener.ChalUrlListener {
}
