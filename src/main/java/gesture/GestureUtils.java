package gesture;

import android.view.MotionEvent;

public final class GestureUtils {
    private GestureUtils() {
    }

    /**
     * 滑动方向：1 上，2 右上，3 右，4 右下，5 下，6 左下，7 左，8 左上（以 45 度为一个扇区）
     */
    public static int getDirection(MotionEvent e1, MotionEvent e2) {
        float dx = e2.getX() - e1.getX();
        float dy = e1.getY() - e2.getY();
        double angle = Math.toDegrees(Math.atan2(dx, dy));
        if (angle < 0) {
            angle += 360;
        }
        return ((int) Math.round(angle / 45.0) % 8) + 1;
    }
}
