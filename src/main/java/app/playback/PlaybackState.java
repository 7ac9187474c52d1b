/*
 * Exposes a playback position and live flag, along with metadata that can be replaced.
 */
package app.playback;

import common.PlaybackMetadata;

public interface PlaybackState
{


	long getPosition();

	PlaybackMetadata getMetadata();

	void setMetadata(PlaybackMetadata metadata);

	boolean isLive();
}
