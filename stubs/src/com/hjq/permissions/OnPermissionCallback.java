// Stand-in for XXPermissions 10–12.x (not served by any registry): the outcome of a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** permissions: those granted; all: every requested permission was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** permissions: those not granted; never: at least one of them was denied for good. */
    void onDenied(List<String> permissions, boolean never);
}
