/*
 * Checks runtime permissions and routes a request's result back to the objects that asked.
 * onRequestPermissionsResult splits the permissions into granted and denied, hands both lists to
 * each receiver that is a PermissionCallback, and, when nothing was denied, calls that receiver's
 * methods annotated with the same request code through reflection.
 */
package permissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Runtime permission checks and the dispatch of a request's results to its PermissionCallback. */
public final class PermissionUtils {

    private PermissionUtils() {}

    public static boolean hasPermissions(Context context, String... perms) {
        // Before API 23 permissions are granted at install time, so every check passes; an empty
        // perms list also returns true.
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Tells each receiver that is a PermissionCallback the granted and the denied permissions; when
     * all are granted, runs again the receiver's methods marked @PermissionRequest(requestCode).
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Object... receivers) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        // grantResults is read at the same index as permissions, so it must be at least as long;
        // an empty result gives two empty lists, no callbacks and no rerun.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        for (Object receiver : receivers) {
            if (receiver instanceof PermissionCallback) {
                PermissionCallback callback = (PermissionCallback) receiver;
                if (!granted.isEmpty()) {
                    callback.onPermissionsGranted(requestCode, granted);
                }
                if (!denied.isEmpty()) {
                    callback.onPermissionsDenied(requestCode, denied);
                }
            }
            // Checked for every receiver, so a receiver that is not a PermissionCallback still
            // gets its annotated methods rerun.
            if (!granted.isEmpty() && denied.isEmpty()) {
                runRequestMethods(receiver, requestCode);
            }
        }
    }

    private static void runRequestMethods(Object receiver, int requestCode) {
        // getDeclaredMethods sees the receiver's own class only, private methods included but not
        // inherited ones; only zero-argument methods with the matching code run.
        for (Method method : receiver.getClass().getDeclaredMethods()) {
            PermissionRequest request = method.getAnnotation(PermissionRequest.class);
            if (request != null && request.value() == requestCode && method.getParameterTypes().length == 0) {
                try {
                    method.setAccessible(true);
                    method.invoke(receiver);
                } catch (ReflectiveOperationException e) {
                    // An exception thrown by the annotated method itself also lands here and is
                    // rethrown unchecked.
                    throw new RuntimeException("Cannot run " + method.getName(), e);
                }
            }
        }
    }
}
