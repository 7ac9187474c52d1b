/*
 * Adds a right gap after every item of a RecyclerView, taken from a dimension resource read at
 * construction.
 */
package com.soltalix.pages.vod.views;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import zzl.hotvip.tv.R;

public class UpItemDecoration extends RecyclerView.ItemDecoration {
    private int rOffset ;//marginright

    /**
     * A null context leaves the gap at 0. super clears outRect first, so each item's right offset
     * equals rOffset.
     */
    public UpItemDecoration(Context context) {
        if (context != null) {
            rOffset = (int)context.getResources().getDimension( R.dimen.vod_home_page_up_rv_r_offset);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.right += rOffset;
    }
}
