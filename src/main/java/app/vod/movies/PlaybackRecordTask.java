/*
 * Does two unrelated jobs, depending on the constructor used. Built with a player fragment,
 * subscribe stores the playback position in history when the player is ready and the duration is
 * known, then emits true. Built with a TransportContext, apply writes the next request time for
 * that context into a SQLite table. It updates the row keyed by backend name and priority, or
 * inserts one when none matched. Each method casts source to its own type, so each must only be
 * called on an instance built for it.
 */
package app.vod.movies;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.soltalix.datas.VodMovieUrl;
import com.soltalix.db.cls.VODDBMgr;
import s5.TransportContext;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class PlaybackRecordTask implements ObservableOnSubscribe<Object>, z5.e_2 {
  public final long position;

  public final Object source;

  public PlaybackRecordTask(long j, TransportContext transportContext) {
    position = j;
    source = transportContext;
  }

  @Override
  public final Object apply(Object o) {
    SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) o;
    ContentValues contentValues = new ContentValues();
    contentValues.put("next_request_ms", Long.valueOf(position));
    TransportContext transportContext = (TransportContext) source;
    String[] strArr = {
      transportContext.a,
      String.valueOf(c6.a_2.a(transportContext.c))
    };
    // update returns the number of changed rows; a result below 1 means no row matched, so the key
    // columns are added and a new row is inserted.
    if (sQLiteDatabase.update("transport_contexts", contentValues, "backend_name = ? and priority = ?", strArr) < 1) {
      contentValues.put("backend_name", transportContext.a);
      contentValues.put("priority", Integer.valueOf(c6.a_2.a(transportContext.c)));
      sQLiteDatabase.insert("transport_contexts", null, contentValues);
    }
    return null;
  }

  @Override
  public final void subscribe(ObservableEmitter<Object> emitter) {
    VodMoviePlayerFragment fragment = (VodMoviePlayerFragment) source;
    if (fragment.playerReady) {
      long j = position;
      // A zero or negative duration, or a negative position, skips saving, but true is still
      // emitted.
      if (fragment.duration > 0 && j >= 0) {
        VodMovieUrl currentUrl = fragment.currentUrl();
        fragment.saveProgress(j);
        if (currentUrl != null) {
          currentUrl.setPlayProgress(j);
          // The URL key played is looked up in getUrlKeys at getPlayPos, so that index must lie
          // within the key list.
          currentUrl.setPlayUrlKey(currentUrl.getUrlKeys().get(currentUrl.getPlayPos()));
          VODDBMgr.Ins().insertHistoryMovieUrl(currentUrl);
        }
      }
    }
    // true is emitted whether or not anything was saved.
    if (!emitter.isDisposed()) {
      emitter.onNext(Boolean.TRUE);
      emitter.onComplete();
    }
  }

  public PlaybackRecordTask(VodMoviePlayerFragment fragment, long j) {
    source = fragment;
    position = j;
  }
}
