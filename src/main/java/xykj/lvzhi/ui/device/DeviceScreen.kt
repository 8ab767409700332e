/*
 * Builds a composable screen that registers a single-permission request launcher, whose result
 * callback shows a granted or denied toast only when a remembered counter equals 1. A String
 * extension separately reports whether the permission named by the string is granted.
 */
package xykj.lvzhi.ui.device

import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import android.content.Context
import android.content.pm.PackageManager

@Composable
fun DeviceScreen() {
    val context = LocalContext.current
    // The counter survives recomposition. The callback checks it for 1, so at the starting value 3
    // neither toast is shown.
    val countPermission = remember { mutableIntStateOf(3) }
    val launcher = rememberLauncherForActivityResult(contract = ActivityResultContracts.RequestPermission()) { isGranted ->

        if (isGranted) {
            if (countPermission.intValue == 1) {
                Toast.makeText(context, "位置权限已授予", Toast.LENGTH_SHORT).show()
            }
        } else {
            if (countPermission.intValue == 1) {
                Toast.makeText(context, "未授予位置权限", Toast.LENGTH_SHORT).show()
            }
        }
    }
    val life = LocalLifecycleOwner.current
    LaunchedEffect(key1 = Unit) {
    }
}

/**
 * The receiver string is used as the permission name. Any check result other than
 * PERMISSION_GRANTED returns false.
 */
fun String.isGrantedPermission(context: Context): Boolean {
    return context.checkSelfPermission(this) == PackageManager.PERMISSION_GRANTED
}
