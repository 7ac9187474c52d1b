package popup;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.pal.d5;

/** Posted on a popup menu's list once the popup shows (kind 24): its first item takes the focus. */
public final class PopupTask implements Runnable {
    public final d5 popup;
    public final int kind;

    public PopupTask(d5 popup, int kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public void run() {
        RecyclerView list = (RecyclerView) popup.k;
        View first = list == null ? null : list.getChildAt(0);
        if (first != null)
            first.requestFocus();
    }
}
