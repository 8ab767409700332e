/*
 * Shows the privacy policy screen as a Scaffold whose top bar holds a back icon, a centered title
 * and a blank spacer. PrivacyRoute hands its back action to PrivacyScreen, and the NavController
 * overload supplies navigateUp as that action, so tapping the icon leaves the screen.
 */
package xykj.lvzhi.ui.mine.privacy

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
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
import xykj.lvzhi.ui.common.CommonTopAppBar

/**
 * Thin entry that forwards the back action unchanged to PrivacyScreen.
 */
@Composable
fun PrivacyRoute(toBack: () -> Unit){
    PrivacyScreen(toBack)
}
/**
 * The default no-op back action lets the screen be built without navigation, in which case tapping
 * the icon does nothing.
 */
@Composable
fun PrivacyScreen(
    toBack: () -> Unit = {}
){
    Scaffold(
        modifier = Modifier.background(MaterialTheme.colorScheme.primary),
        topBar = {

            CommonTopAppBar (
                modifier = Modifier,
                content={
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Tapping this 35dp icon runs toBack, and with a null content description
                        // it carries no spoken label.
                        Image(
                            painter = painterResource(R.drawable.outline_arrow_back_white),
                            contentDescription = null,
                            modifier = Modifier
                                .size(35.dp)
                                .padding(2.dp)
                                .clickable { toBack() }
                        )
                        Text(
                            text = "隐私政策",color= Color.White, fontSize = 16.sp, textAlign = TextAlign.Center,modifier = Modifier
                        )
                        // An empty Text of the same 35dp size balances the icon, so SpaceBetween
                        // leaves the title centered between two equal-width ends.
                        Text("", modifier = Modifier.size(35.dp))
                    }
                }
            )
        }
    ) { }
}

/**
 * The graph's entry: back returns to the previous screen.
 */
@Composable
fun PrivacyScreen(navController: NavController) = PrivacyRoute(toBack = { navController.navigateUp() })
