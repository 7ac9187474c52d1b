package tasks;

import android.content.DialogInterface;
import android.widget.EditText;

import com.soltalix.MainActivity;

/**
 * OK of the lock dialog (MainActivity.showLockDialog): the right password removes the cover,
 * a wrong one shows the lock dialog again.
 */
public final class PayClickListener implements DialogInterface.OnClickListener {
    /** MainActivity.CORRECT_PASSWORD */
    private static final String CORRECT_PASSWORD = "111666";

    private final MainActivity activity;
    private final EditText input;

    public PayClickListener(MainActivity activity, EditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        MainActivity.removeBackgroundView(activity);
        if (!CORRECT_PASSWORD.equals(input.getText().toString())) {
            MainActivity.showLockDialog(activity);
        }
    }
}
