package app.vod.movies;

import android.view.View;
import android.view.ViewGroup;

/** The aspect popup's buttons (original, 16:9, 4:3): the clicked one is marked as the chosen ratio. */
public final class BlButtonListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            parent.getChildAt(i).setSelected(parent.getChildAt(i) == view);
        }
    }
}
