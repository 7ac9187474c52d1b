package listeners;

import android.view.KeyEvent;
import android.view.View;

/** Item events of the app's RecyclerView adapters (click, long click, focus, key). */
public interface ItemClickListener {
    void onItemClick(View view, int position);

    void onItemLongClick(View view, int position);

    void onItemSelected(View view, int position);

    void onItemKeyCode(View view, int keyCode, KeyEvent event, int position);
}
