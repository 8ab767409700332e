/*
 * Chooses between two composables by the permission's current status, with no request or side
 * effect of its own.
 */
package xykj.lvzhi.ui.user

import androidx.compose.runtime.Composable
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted

/**
 * 有权限时显示 content，否则显示 permissionNotGrantedContent（由它发起申请）。权限状态分不出“还没申请过”
 * 和“永久拒绝”，所以 permissionNotAvailableContent 不再单独显示
 */
@ExperimentalPermissionsApi
@Composable
fun PermissionRequired(
    permissionState: PermissionState,
    permissionNotGrantedContent: @Composable () -> Unit,
    permissionNotAvailableContent: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    when {
        // status is read from Compose state, so once the permission is granted this block
        // recomposes and switches to content.
        permissionState.status.isGranted -> content()
        else -> permissionNotGrantedContent()
    }
}
