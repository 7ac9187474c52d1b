/*
 * onInfo hands over the player that raised it and an integer info code.
 */
package playback;

// 播放器事件：由 IPlayerImpl 回调
public interface PlayerEvents {
    void onPrepared();

    void onInfo(LivePlayer player, int what);

    void onCompletion();

    void onError();
}
