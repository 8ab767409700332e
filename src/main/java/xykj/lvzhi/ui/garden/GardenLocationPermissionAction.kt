/*
 * Closes the dialog first, then asks for both fine and coarse location permissions through the
 * given launcher. The grant map is delivered to that launcher's own result callback.
 */
package xykj.lvzhi.ui.garden

import android.Manifest
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

/**
 * 关闭弹窗并请求定位权限。
 */
internal class GardenLocationPermissionAction(
    private val openDialog: MutableState<Boolean>,
    private val locationPermissionRequest:
        ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
) : () -> Unit {
  override fun invoke() {
    openDialog.value = false
    locationPermissionRequest.launch(
      arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
      ),
    )
  }
}
