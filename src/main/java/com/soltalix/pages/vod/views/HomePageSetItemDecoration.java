/*
 * Adds the same gap to the right of every item. The gap comes from a dimension resource, truncated
 * to whole pixels, and stays 0 when the context is null.
 */
package com.soltalix.pages.vod.views;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import zzl.hotvip.tv.R;

public class HomePageSetItemDecoration extends RecyclerView.ItemDecoration {
    private int rOffset;
    public HomePageSetItemDecoration(Context context){
        if(context != null){
            rOffset = (int)context.getResources().getDimension(R.dimen.home_page_set_rv_r_offset);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View v, @NonNull  RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, v, parent, state);
        outRect.right += rOffset;
    }
}
