/*
 * Adds a fixed right gap and a fixed bottom gap around every item of a RecyclerView, using two
 * dimension resources that are read once at construction.
 */
package com.soltalix.pages.vod.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import zzl.hotvip.tv.R;

public class MoviesPageCItemDecoration extends RecyclerView.ItemDecoration {
    private static final String TAG = "MoviesPageCItemDecoration";
    private int rOffset ;//marginright
    private int bOffset ;//bottom

    /**
     * With a null context both offsets stay 0, so items get no extra gap. getDimension returns a
     * float that the cast truncates, so 12.7 px becomes 12.
     */
    public MoviesPageCItemDecoration(Context context) {
        if (context != null) {
            Resources res = context.getResources();
            rOffset = (int) res.getDimension( R.dimen.vod_movies_page_c_rv_r_offset);
            bOffset = (int) res.getDimension(R.dimen.vod_movies_page_c_rv_b_offset);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        outRect.right = outRect.right + rOffset;
        outRect.bottom = outRect.bottom + bOffset;
    }
}
