/*
 * Keeps the programme-guide list of a horizontal channel view in step with each new list of guide
 * entries, working through accessors on the owning HorChalListV. Each accept call swaps the
 * adapter's items and refreshes them. When the adapter's selected position differs from the last
 * one recorded, it records the new position and posts a scroll that brings the selected row
 * towards the middle of the recycler. The scroll offset kept on the owner decides whether the
 * first scroll jumps the whole distance or a later one steps a single row.
 */
package com.soltalix.pages.live.views;

import androidx.recyclerview.widget.RecyclerView;

import com.soltalix.datas.LiveEpgObj;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;
import adapters.EpgAdapter;

class EpgListUpdater implements Consumer<List<LiveEpgObj>> {
   /**
    * Owning view whose recycler, adapter, last selection and scroll offset this updater reads and
    * writes.
    */
   final HorChalListV outer;

   public EpgListUpdater(HorChalListV horChalListV) {
      this.outer = horChalListV;
   }

   // Scrolls the list so the selected row moves towards the vertical middle.
   private void scrollSelectionToCenter() {
      // Row height is read from the first child, so with no children laid out there is nothing to
      // measure and no scroll.
      if (HorChalListV.getRecycler(this.outer).getChildCount() == 0) {
         return;
      }
      int measuredHeight = HorChalListV.getRecycler(this.outer).getHeight();
      int height = HorChalListV.getRecycler(this.outer).getChildAt(0).getHeight();
      int scrollY2 = HorChalListV.getRecycler(this.outer).getScrollY();
      int measuredHeight2 = (measuredHeight / 2) - (height / 2);
      // Distance from the top to the selected row, minus the gap that centres a row; e.g. recycler
      // 600, row 100, selectedPos 5 gives 500 - (300 - 50) = 250.
      int i = HorChalListV.getAdapter(this.outer).selectedPos * height - measuredHeight2;
      // A zero or negative distance means the row is already at or above the middle, so nothing
      // scrolls.
      if (i > 0) {
         // With no offset recorded yet, the whole distance is scrolled at once and stored; after
         // that, each change moves by one row height.
         if (HorChalListV.getScrollOffset(this.outer) == 0) {
            RecyclerView recycler = HorChalListV.getRecycler(this.outer);
            HorChalListV.setScrollOffset(this.outer, i);
            recycler.scrollBy(0, i);
            return;
         }
         HorChalListV.setScrollOffset(this.outer, HorChalListV.getScrollOffset(this.outer) + height);
         HorChalListV.getRecycler(this.outer).scrollBy(0, height);
      }
   }

   @Override
   public void accept(List<LiveEpgObj> epgList) {
      if (HorChalListV.getAdapter(this.outer) != null) {
         EpgAdapter adapter = HorChalListV.getAdapter(this.outer);
         adapter.items = epgList;
         adapter.refresh();
         if (HorChalListV.getLastSelected(this.outer) != HorChalListV.getAdapter(this.outer).selectedPos) {
            HorChalListV.setLastSelected(this.outer, HorChalListV.getAdapter(this.outer).selectedPos);
            // Posted to the recycler so the scroll runs after the refreshed rows have been laid
            // out and have heights.
            HorChalListV.getRecycler(this.outer).post(this::scrollSelectionToCenter);
         }
      }

   }
}
