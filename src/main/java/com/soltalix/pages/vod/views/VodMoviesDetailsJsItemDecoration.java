/*
 * Adds fixed right and bottom spacing to every item of a RecyclerView, with both gaps read from
 * dimension resources once, when the decoration is constructed.
 */
package com.soltalix.pages.vod.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import zzl.hotvip.tv.R;

public class VodMoviesDetailsJsItemDecoration extends RecyclerView.ItemDecoration {

    private int rOffset, bOffset;

    public VodMoviesDetailsJsItemDecoration(Context context) {
        // With a null context both offsets stay 0, and the decoration adds no space.
        if (null != context) {
            Resources resources = context.getResources();
            // getDimension returns a float that the cast truncates, so 12.7 px becomes 12.
            this.rOffset = (int) resources.getDimension(R.dimen.vod_movies_details_js_r_offset);
            this.bOffset = (int) resources.getDimension(R.dimen.vod_movies_details_js_b_offset);
        }
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.right += rOffset;
        outRect.bottom += bOffset;
    }
}
