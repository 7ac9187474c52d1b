package app.vod.movies;

import android.view.View;

/** Posted on the player's video view: 0 after the page is made (controls hidden), 1 after the controls hide; the video view takes the focus. */
public final class ControlsRunnable implements Runnable {
    public final VodMoviePlayerFragment page;
    public final int kind;

    public ControlsRunnable(VodMoviePlayerFragment page, int kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (page.videoContainer == null) {
            return;
        }
        if (kind == 0 && page.ctrlRoot != null && !page.playerReady) {
            page.ctrlTitleRoot.setVisibility(View.GONE);
            page.ctrlRoot.setVisibility(View.GONE);
        }
        ui.FocusUtils.setVisibleAnimated(page.videoContainer, true, true);
    }
}
