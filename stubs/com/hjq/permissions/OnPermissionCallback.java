/*
 * Stand-in for XXPermissions (a permission-request library not served by Maven Central): receives
 * the answer to a permission request.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** allGranted: every requested permission is held. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** doNotAskAgain: the user chose never to be asked again. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
