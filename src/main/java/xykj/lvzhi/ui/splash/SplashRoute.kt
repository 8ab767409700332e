package xykj.lvzhi.ui.splash

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import xykj.lvzhi.R
import xykj.lvzhi.data.viewmodel.splash.SplashViewModel

@Composable
fun SplashRoute(
    updateShowSplashTrue: () -> Unit,
    updateFinishStartAndOpenMainTrue: () -> Unit,
) {
    val model = hiltViewModel<SplashViewModel>()
    val timeLeft by model.timeLeft.collectAsState()
    val timeFinish by model.timeFinish.collectAsState()
    // Keying remember on model keeps the same function references across recompositions, so
    // SplashScreen gets stable lambdas until the view model instance changes.
    val onFinishTimer = remember(model) { model::updateTimeFinishTrue }
    val onCancelTimer = remember(model) { model::cancelCountDown }

    SplashScreen(
        timeLeft,
        timeFinish,
        onFinishTimer,
        onCancelTimer,
        updateShowSplashTrue,
        updateFinishStartAndOpenMainTrue
    )
}


/**
 * Every parameter has a default, so the screen can be composed with no arguments, and all its
 * state arrives through parameters.
 */
@Composable
fun SplashScreen(
    timeLeft: Long = 0L,
    timeFinish: Boolean = false,
    onSkip: () -> Unit = {},
    onCancelCountDown: () -> Unit = {},
    updateShowSplashTrue: () -> Unit = {},
    updateFinishStartAndOpenMainTrue: () -> Unit = {},
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // A click cancels the countdown first and only then calls onSkip, which SplashRoute wires
        // to updateTimeFinishTrue.
        OutlinedButton(
            modifier = Modifier
                .padding(top = 50.dp, end = 20.dp)
                .align(Alignment.TopEnd),
            onClick = {
                onCancelCountDown()
                onSkip()
            }
        ) {
            // The label joins the fixed prefix with the raw timeLeft value, so 3 gives "跳过3", with
            // no unit conversion.
            Text(text = "跳过$timeLeft")
        }

        Image(
            modifier = Modifier
                .scale(1.23f)
                .padding(top = 123.dp)
                .align(Alignment.TopCenter),
            painter = painterResource(id = R.drawable.lzhh_splash_banner),
            contentDescription = null
        )

        Image(
            modifier = Modifier
                .scale(0.618f)
                .align(Alignment.BottomCenter)
                .padding(bottom = 50.dp),
            painter = painterResource(id = R.drawable.lzhh_splash_logo),
            contentDescription = null
        )

        Text(
            text = stringResource(id = R.string.copyright),
            modifier = Modifier
                .padding(bottom = 20.dp)
                .align(Alignment.BottomCenter),
            style = TextStyle.Default.copy(
                color = Color.Gray,
                fontSize = 12.sp
            )
        )

    }


    // Keyed on timeFinish, the effect restarts whenever it changes, but the callbacks run only
    // when it is true. The first false composition does nothing, and updateShowSplashTrue always
    // runs before updateFinishStartAndOpenMainTrue.
    LaunchedEffect(key1 = timeFinish) {
        if (timeFinish) {
            updateShowSplashTrue()
            updateFinishStartAndOpenMainTrue()
        }
    }
}
