package player;

/** The page side name of listener.ChannelActListener. */
public interface ChannelActListener extends listener.ChannelActListener {
}
