/*
 * Adds the same gap to the right of and below every item of a RecyclerView. The gap is read once,
 * when the decoration is created.
 */
package com.soltalix.pages.vod.views;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import zzl.hotvip.tv.R;

public class DownItemDecoration extends RecyclerView.ItemDecoration{
    private static final String TAG = "DownItemDecoration";
    private int rOffset;

    public DownItemDecoration(Context context){
        if(context != null){
            // getDimension gives pixels, which are truncated to an int here. With a null context
            // the gap stays 0 and the decoration adds nothing.
            rOffset = (int)context.getResources().getDimension(R.dimen.vod_home_page_down_rv_r_offset);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull  View v, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, v, parent, state);
        parent.getChildAdapterPosition(v);
        parent.getAdapter().getItemCount();
        outRect.right += rOffset;
        outRect.bottom += rOffset;
    }
}
