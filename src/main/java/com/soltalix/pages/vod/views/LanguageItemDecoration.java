/*
 * Adds the same gap below every item, read from a dimension resource and truncated to whole
 * pixels.
 */
package com.soltalix.pages.vod.views;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import zzl.hotvip.tv.R;

public class LanguageItemDecoration extends RecyclerView.ItemDecoration {
   private int bottomOffset;
   public LanguageItemDecoration(Context context){
       // Unlike the other decorations here, this one uses context without a null check, so context
       // must not be null.
       bottomOffset = (int)context.getResources().getDimension(R.dimen.vod_language_item_bottom_offset);
   }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull  RecyclerView parent, @NonNull  RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom += bottomOffset;
    }
}
