/*
 * Inflates pay_msg_layout, puts the message in its text view and shows it as a short toast near
 * the top centre of the screen.
 */
package toast;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.soltalix.utils.AdaptScreenUtils;
import com.soltalix.utils.AppMain;

import zzl.hotvip.tv.R;

// 顶部提示框（pay_msg_layout），支付、重置用户与直播页提示共用
public final class ToastHelper {
    private ToastHelper() {
    }

    public static Toast show(String message) {
        // The offset is 50pt converted to pixels by AdaptScreenUtils.
        return make(AppMain.ctx(), AdaptScreenUtils.pt2Px(50.0f), message);
    }

    public static Toast make(Context context, int yOffset, String message) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.pay_msg_layout, null);
        ((TextView) inflate.findViewById(R.id.pay_msg_text_v)).setText(message);
        Toast toast = new Toast(context);
        // 49 is Gravity.TOP | Gravity.CENTER_HORIZONTAL (48 | 1), so yOffset counts down from the
        // top edge.
        toast.setGravity(49, 0, yOffset);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(inflate);
        toast.show();
        return toast;
    }
}
