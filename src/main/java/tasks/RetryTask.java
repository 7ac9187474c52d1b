/*
 * Runs as an Observable source. It copies the live fragment's list of lines, reads the chosen
 * index from kindCount and stores the line at that index in the history through LIVEDBMgr. Then it
 * completes the emitter. A missing fragment, list or counter, or an index outside the list, skips
 * the insert, but the emitter is still completed, so subscribers always finish.
 */
package tasks;

import com.soltalix.datas.LiveChalUrlObj;
import com.soltalix.db.cls.LIVEDBMgr;

import java.util.ArrayList;

import app.live.LiveMainFragment;
import app.live.PlayerEventHandler;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

// 直播开始播放后，把当前线路记入历史（ChannelListHandler 下次优先选择该线路）
public final class RetryTask implements ObservableOnSubscribe<Object> {
    public final int kind;
    public final PlayerEventHandler owner;

    public RetryTask(PlayerEventHandler owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        LiveMainFragment live = (LiveMainFragment) owner.target;
        if (live != null && live.mainKinds != null && live.kindCount != null) {
            ArrayList<LiveChalUrlObj> lines = new ArrayList<>(live.mainKinds);
            int index = live.kindCount.get();
            if (index >= 0 && index < lines.size()) {
                LIVEDBMgr.Ins().insertLiveChalUrlObjForHistory(lines.get(index));
            }
        }
        emitter.onComplete();
    }
}
