/*
 * Opens the flower detail screen. It serializes the flower to JSON with Moshi and passes the
 * URI-encoded result as the last route segment.
 */
package xykj.lvzhi.ui.mine.manage

import android.net.Uri
import androidx.navigation.NavController
import com.squareup.moshi.Moshi
import xykj.lvzhi.data.local.entity.LocalFlower
import xykj.lvzhi.ui.screen.ScreenCommonWithArgs

internal class ManageLocalFlowerInfoAction(
    private val localFlower: LocalFlower,
    private val navController: NavController
) :
    () -> Unit {
    override operator fun invoke() {
        // Each call builds a new Moshi instance and a new adapter.
        val adapterLocalFlower =
            Moshi.Builder().build().adapter(LocalFlower::class.java)
        // Slashes are masked so the JSON stays a single route segment
        val localFlowerJson =
            Uri.encode(adapterLocalFlower.toJson(localFlower).replace("/", "**LZHH**"))
        navController.navigate("${ScreenCommonWithArgs.LocalFlowerInfoScreen.route}/${localFlowerJson}")
    }
}
