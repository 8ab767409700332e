/*
 * Wraps an accompanist PermissionState in a no-argument callback that launches the system
 * permission request each time it is invoked.
 */
package xykj.lvzhi.ui.user

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState

@ExperimentalPermissionsApi
fun PermissionRequestAction(permissionState: PermissionState): () -> Unit {
    return {
        permissionState.launchPermissionRequest()
    }
}
