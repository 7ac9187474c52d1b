/*
 * Turns user drags of the seek bar into a time preview on the player page. onProgressChanged
 * ignores changes not made by the user and changes made before the player is ready. It scales the
 * bar value onto the duration and hands the result to updateTimeDisplay. updateTimeDisplay removes
 * any queued message 6, rewrites the time text and passes the position, 7 and 1000L to
 * FocusUtils.sendMessage.
 */
package app.vod.movies;

import android.os.Handler;
import android.widget.SeekBar;

import android.widget.SeekBar.OnSeekBarChangeListener;
import utils.FocusUtils;
import zzl.hotvip.tv.R;

public final class ProgressSeekListener implements OnSeekBarChangeListener {
  public boolean enabled;

  /**
   * Must be set before use: onProgressChanged returns early while it is null, but
   * updateTimeDisplay reads it without a check.
   */
  public VodMoviePlayerFragment page;

  public final void updateTimeDisplay(long j) {
    VodMoviePlayerFragment page2 = this.page;
    Handler handler = page2.messageHandler;
    if (handler != null) {
      handler.removeMessages(6);
    }
    VodMoviePlayerFragment page3 = this.page;
    // The value is divided by 1000 before formatting, so 900000 is formatted as 900.
    page3.timeText.setText(page3.j(R.string.details_ctrl_time_fmt, FocusUtils.formatTime(j / 1000), this.page.movieTag));
    FocusUtils.sendMessage(this.page.messageHandler, null, null, (int) j, 7, 1000L);
  }

  @Override
  public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
    VodMoviePlayerFragment page2 = this.page;
    if (page2 == null) {
      return;
    }
    if (z && page2.playerReady) {
      this.enabled = z;
      // The bar value is scaled to the duration: 250 out of a max of 1000 with a duration of
      // 3600000 gives 900000.
      long j = page2.duration * i / seekBar.getMax();
      String.format("onProgressChanged progress=%d seekPos=%d duration=%d increment=%d max=%d fromUser=%b", Integer.valueOf(i), Long.valueOf(j), Long.valueOf(this.page.duration), Integer.valueOf(seekBar.getKeyProgressIncrement()), Integer.valueOf(seekBar.getMax()), Boolean.valueOf(z));
      updateTimeDisplay((int) j);
    }
  }

  @Override
  public final void onStartTrackingTouch(SeekBar seekBar) {}

  @Override
  public final void onStopTrackingTouch(SeekBar seekBar) {}
}
