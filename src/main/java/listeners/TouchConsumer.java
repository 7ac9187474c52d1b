/*
 * Touch listener whose kind 0 returns true, consuming every touch so the view's onTouchEvent does
 * not run. Any other kind returns false and lets touches through.
 */
package listeners;

import android.view.MotionEvent;
import android.view.View;

public final class TouchConsumer implements View.OnTouchListener {
    public final int kind;

    public TouchConsumer(int i) {
        this.kind = i;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                return true;
            default:
                return false;
        }
    }
}
