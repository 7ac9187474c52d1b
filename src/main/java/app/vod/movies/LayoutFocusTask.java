/*
 * Posted work that reselects the navigator's current position, clamped to at least 0, and then
 * lets the frame layout's children take focus again. Every mode runs the same two steps.
 */
package app.vod.movies;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import recycler.PageNavigator;

public final class LayoutFocusTask implements Runnable {
  public final PageNavigator adapter;

  public final FrameLayout layout;

  public final int mode;

  public LayoutFocusTask(PageNavigator adapter2, FrameLayout frameLayout, int i) {
    mode = i;
    adapter = adapter2;
    layout = frameLayout;
  }

  @Override
  public final void run() {
    switch (mode) {
      default:
        PageNavigator adapter = this.adapter;
        // A selected position of -1 becomes 0, so the first item is chosen when nothing was
        // selected.
        adapter.selectPosition(Math.max(adapter.getSelectedPosition(), 0));
        // With FOCUS_AFTER_DESCENDANTS a child may take focus again, and the layout only takes
        // focus itself if no child does.
        layout.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        break;
      case 0:
        PageNavigator adapter2 = this.adapter;
        adapter2.selectPosition(Math.max(0, adapter2.getSelectedPosition()));
        layout.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        break;
      case 1:
        PageNavigator adapter3 = this.adapter;
        adapter3.selectPosition(Math.max(adapter3.getSelectedPosition(), 0));
        layout.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
    }
  }
}
