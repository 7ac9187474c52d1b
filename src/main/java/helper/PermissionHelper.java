/*
 * Wraps one Activity: of() binds it, shouldShowRationale asks the system whether to explain first,
 * and showRationale shows a dialog whose buttons either request the permissions or report them
 * denied.
 */
package helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import java.util.Arrays;

import permissions.PermissionCallback;

/** Asks an Activity's runtime permissions, with a rationale dialog first when the system says so. */
public final class PermissionHelper {
    /**
     * Used both to show the dialog and to receive the permission results through Android's
     * onRequestPermissionsResult.
     */
    public final Activity host;

    private PermissionHelper(Activity host) {
        this.host = host;
    }

    /**
     * Makes a new helper on each call; it holds no state beyond the host.
     */
    public static PermissionHelper of(Activity host) {
        return new PermissionHelper(host);
    }

    public Context getContext() {
        return host;
    }

    /**
     * True after the user has denied the permission once without choosing not to be asked again.
     */
    public boolean shouldShowRationale(String perm) {
        return ActivityCompat.shouldShowRequestPermissionRationale(host, perm);
    }

    /** the rationale dialog: positive asks the permissions, negative tells the host they are denied */
    public void showRationale(String rationale, String positive, String negative, int theme, final int requestCode, final String... perms) {
        // A theme of 0 or less falls back to the dialog's default theme.
        AlertDialog.Builder builder = theme > 0 ? new AlertDialog.Builder(host, theme) : new AlertDialog.Builder(host);
        // The dialog cannot be cancelled, so the user must press a button and one of the two
        // outcomes always follows.
        builder.setMessage(rationale)
                .setCancelable(false)
                .setPositiveButton(positive, (dialog, which) -> requestPermissions(requestCode, perms))
                .setNegativeButton(negative, (dialog, which) -> {
                    // The denial is reported only when the host implements PermissionCallback;
                    // otherwise the negative button just closes the dialog.
                    if (host instanceof PermissionCallback) {
                        ((PermissionCallback) host).onPermissionsDenied(requestCode, Arrays.asList(perms));
                    }
                })
                .show();
    }

    public void requestPermissions(int requestCode, String... perms) {
        // This call returns at once; the answer reaches the host later through its
        // permission-result callback under the same requestCode.
        ActivityCompat.requestPermissions(host, perms, requestCode);
    }
}
