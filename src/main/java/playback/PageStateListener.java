/*
 * Both hooks have no default body, so every implementer must supply them.
 */
package playback;

// 页面生命周期回调：页面销毁时释放资源，页面停止时暂停播放与任务
public interface PageStateListener {
    void onRelease();

    void onPageStop();
}
