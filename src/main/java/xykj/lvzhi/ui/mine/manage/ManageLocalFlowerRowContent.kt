/*
 * Draws the header bar of the flower management screen as a composable function object. The bar
 * holds a back icon that pops the navigation stack, a title, and an add icon that opens the
 * add-flower screen for the current place.
 */
package xykj.lvzhi.ui.mine.manage

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import xykj.lvzhi.R
import xykj.lvzhi.ui.screen.ScreenCommonWithArgs

internal class ManageLocalFlowerRowContent(
    private val navController: NavController,
    private val localPlaceJson: String?
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painterResource(R.drawable.ic_back_e3), null,
                Modifier
                    .padding(4.dp)
                    .clickable {
                        navController.popBackStack()
                    })

            Text(
                "绿植花卉管理", Modifier,
                color = Color.White,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )

            Image(
                painterResource(R.drawable.ic_add), null,
                Modifier
                    .size(35.dp)
                    .clickable {
                        // The place JSON is URI-encoded so it travels as a single path segment of
                        // the add screen's route.
                        navController.navigate("${ScreenCommonWithArgs.AddLocalFlowerScreen.route}/${Uri.encode(localPlaceJson)}") {
                            // This runs while the navigation options are built, before the
                            // navigation happens. The current screen is therefore popped first and
                            // is not left beneath the add screen.
                            navController.popBackStack()
                        }
                    })
        }
    }
}
