/*
 * Gives every movie item in a RecyclerView extra space on its right and bottom edges. Both amounts
 * come from dimension resources, read a single time in the constructor.
 */
package com.soltalix.pages.vod.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import zzl.hotvip.tv.R;

public class VodSearchPageMovieItemDecoration extends RecyclerView.ItemDecoration {
    private static final String TAG = VodSearchPageMovieItemDecoration.class.getSimpleName();

    private int rOffset, bOffset;

    public VodSearchPageMovieItemDecoration(Context context) {
        // A null context leaves both offsets at 0, and items get no extra gap.
        if (null != context) {
            Resources resources = context.getResources();
            this.rOffset = (int) resources.getDimension(R.dimen.vod_search_page_movie_rv_r_offset);
            this.bOffset = (int) resources.getDimension(R.dimen.vod_search_page_movie_rv_b_offset);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The offsets are added to what the superclass wrote rather than assigned, so any value it
        // sets is kept.
        outRect.right += rOffset;
        outRect.bottom += bOffset;
    }
}
