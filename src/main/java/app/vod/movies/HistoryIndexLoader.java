/*
 * Looks up the saved history entry for the movie shown in the player and selects that episode in
 * the episode list. subscribe queries the database with the movie's parent key and emits the saved
 * index, or 0 when there is no history. accept then selects that position in the EpisodeAdapter
 * held by the view holder.
 */
package app.vod.movies;

import androidx.appcompat.widget.i4_2;

import com.soltalix.datas.VodMovieUrl;
import com.soltalix.db.cls.VODDBMgr;

import java.util.Objects;

import movies.EpisodeAdapter;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class HistoryIndexLoader implements ObservableOnSubscribe<Object>, Consumer {
  public final i4_2 holder;

  public HistoryIndexLoader(i4_2 viewHolder) {
    holder = viewHolder;
  }

  @Override
  public final void accept(Object o) {
    // Negative indices are clamped to 0 before selection.
    Integer num = (Integer) o;
    ((EpisodeAdapter) holder.m).selectPosition(Math.max(num.intValue(), 0));
  }

  @Override
  public final void subscribe(ObservableEmitter<Object> emitter) {
    i4_2 holder = this.holder;
    VodMovieUrl queryHistoryMovieUrl = VODDBMgr.Ins().queryHistoryMovieUrl(((VodMoviePlayerFragment) holder.l).movieDetails.getParent());
    ((VodMoviePlayerFragment) holder.l).movieDetails.getParent();
    Objects.toString(queryHistoryMovieUrl);
    int i;
    // With no history row, the first episode is chosen.
    if (queryHistoryMovieUrl == null) {
      i = 0;
    } else {
      i = queryHistoryMovieUrl.getIndex();
    }

    if (!emitter.isDisposed()) {
      emitter.onNext(Integer.valueOf(i));
      emitter.onComplete();
    }
  }
}
