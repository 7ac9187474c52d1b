package decorations;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Spacing of the apps page grid: rightOffset after each tile, bottomOffset below each row. */
public class AppItemDecoration extends RecyclerView.ItemDecoration {
    public int rightOffset;
    public int bottomOffset;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, rightOffset, bottomOffset);
    }
}
