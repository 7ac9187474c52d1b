package permissions;

import java.util.List;

/** Told by PermissionUtils.onRequestPermissionsResult which permissions of a request were granted or denied. */
public interface PermissionCallback {
    void onPermissionsGranted(int requestCode, List<String> perms);

    void onPermissionsDenied(int requestCode, List<String> perms);
}
