/*
 * Shows a full-screen splash with a skip button and a branded footer, then opens the home screen
 * once the view model reports the timer finished. The composable reads two state flows from
 * SplashViewModel and calls back into it. Both the countdown and the skip button end by setting
 * isTimeFinish, which reruns the effect that navigates.
 */
package xykj.lvzhi.ui.splash

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import coil.compose.AsyncImage
import xykj.lvzhi.R
import xykj.lvzhi.ui.screenroute.ScreenRoute
import xykj.lvzhi.viewmodel.splash.SplashViewModel

@Composable
fun SplashScreen(navController: NavController, splashViewModel: SplashViewModel = hiltViewModel()) {
    // Collecting as state recomposes the skip label whenever a new remaining time is emitted.
    val timeLeft by splashViewModel.timeLeft.collectAsState()
    val isTimeFinish by splashViewModel.isTimeFinish.collectAsState()
    // Keyed on isTimeFinish, so this runs at first composition and again each time the flag
    // changes; a change to true triggers navigation.
    LaunchedEffect(isTimeFinish) {
        if(isTimeFinish){
            // Drop the splash entry so back does not return to it
            navController.navigate(ScreenRoute.HomeScreen.route) {
                navController.popBackStack()
            }
        }
        // This runs on every launch of the effect, after the finish check, including the first
        // composition.
        splashViewModel.startCountDown()
    }
    Box(modifier = Modifier
        .fillMaxSize()
        .paint(
            painterResource(id = R.mipmap.splash_slogan), contentScale = ContentScale.Crop
        )) {
        // The 80dp bottom padding matches the footer height, so the cropped image stops where the
        // white footer begins and the painted slogan shows only around it.
        AsyncImage(
            model = R.mipmap.splash_bg1,
            contentDescription = null, modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 80.dp), contentScale = ContentScale.Crop
        )

        // Skipping does not navigate directly: it sets the flag, and the LaunchedEffect above
        // reacts to the change.
        OutlinedButton(
            onClick = { splashViewModel.updateIsTimeFinish(true) },
            modifier = Modifier
                .padding(top = 50.dp, end = 20.dp)
                .align(Alignment.TopEnd)
        ) {
            // Appends the current timeLeft to the label, so a value of 3 renders the label
            // followed by 3.
            Text(text = "跳过${timeLeft}")

        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp)
                .align(Alignment.BottomCenter)
                .background(Color.White),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                Image(
                    painter = painterResource(id = R.mipmap.icon_lzhh_100),
                    contentDescription = null,
                    modifier = Modifier.width(28.dp).height(28.dp)
                )
                VerticalDivider(
                    modifier = Modifier.height(20.dp).padding(horizontal = 20.dp)
                )
                Text(
                    text = stringResource(id = R.string.app_name),
                    modifier = Modifier.alpha(1.0f),
                    fontSize = 16.sp,
                    color = Color.Black
                )
            }

            // Half alpha makes this line fainter than the fully opaque app name above it.
            Text(
                text = stringResource(id = R.string.copyright_info),
                modifier = Modifier.alpha(0.5f),
                fontSize = 12.sp,
                color = Color.Black
            )
        }
    }


}
