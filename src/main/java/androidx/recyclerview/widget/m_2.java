package androidx.recyclerview.widget;

import android.view.View;

import androidx.annotation.NonNull;

import app.vod.movies.MoviesPageFragment;

/** The movies page's grid scroll listener (kind 1, b = the page): once the grid stops, the focus frame goes back onto the focused movie. */
public final class m_2 extends RecyclerView.OnScrollListener {
    public final int kind;
    public Object b;

    public m_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        MoviesPageFragment page = (MoviesPageFragment) b;
        if (newState != RecyclerView.SCROLL_STATE_IDLE || page == null || page.focusBorder == null)
            return;
        View focused = recyclerView.getFocusedChild();
        if (focused != null)
            page.focusBorder.exec(focused);
    }
}
