/*
 * Shows a first-launch consent dialog over a full-screen background image. The dialog body is one
 * annotated string with two tagged, clickable spans. Agreeing stores two MMKV flags and moves to
 * the guide screen, while disagreeing ends the process. Tapping a tagged span hides the dialog and
 * opens the matching explanation or privacy screen. Dialog visibility lives in one remembered
 * state value that every action sets to false.
 */
package xykj.lvzhi.ui.license

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.tencent.mmkv.MMKV
import xykj.lvzhi.R
import xykj.lvzhi.ui.screenroute.ScreenRoute
import kotlin.system.exitProcess

/**应用第一次启动的免责声明*/
@Composable
fun LicenseScreen(navController: NavController, mmkvLvZhi: MMKV) {
    //显示符合样式的展示文字
    val annotatedString = buildAnnotatedString {
        // Plain 14sp spans wrap the surrounding text, and the two link titles use a larger, bold,
        // underlined blue style so they stand out.
        withStyle(
            SpanStyle(
                fontSize = 14.sp
            )
        ) {
            append("感谢您使用绿植花匠软件！我们非常重视您的个人信息和隐私保护。使用前请您仔细阅读")
        }

        //点击文字触发事件的具体标记
        pushStringAnnotation(tag = "INTRODUCE", annotation = "INTRODUCE")

        withStyle(
            SpanStyle(
                color = Color.Blue,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textDecoration = TextDecoration.Underline
            )
        ) {
            append("《使用说明》")
        }
        // Closing the annotation here limits the INTRODUCE tag to the 《使用说明》 title. Without this
        // call, the following text would also report INTRODUCE on tap.
        pop()

        withStyle(
            SpanStyle(
                fontSize = 14.sp
            )
        ) {
            append("和")
        }

        // The PRIVACY annotation covers only 《隐私政策》 in this sentence. The later mention of 《隐私政策》
        // in the closing text carries no annotation and does nothing when tapped.
        pushStringAnnotation(tag = "PRIVACY", annotation = "PRIVACY")
        withStyle(
            SpanStyle(
                color = Color.Blue,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textDecoration = TextDecoration.Underline
            )
        ) {
            append("《隐私政策》")
        }
        // Popping here keeps the closing paragraph free of the PRIVACY tag.
        pop()
        withStyle(
            SpanStyle(
                fontSize = 14.sp
            )
        ) {
            append("。我们将严格按照经您同意的各项条款使用您的个人信息，为您提供优质服务。您可以在【我的】页面查看《隐私政策》。如果您同意我们的政策，请点击同意。")
        }
    }
    //存放触发具体标记的数组
    val pTags = listOf("INTRODUCE", "PRIVACY")
    // The state starts as true, so the dialog shows on the first composition. Each button and link
    // flips it, which turns it to false and removes the dialog.
    val isShowDialog = remember {
        mutableStateOf(true)
    }
    // The background image is cropped to fill the whole screen behind the dialog.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .paint(
                painterResource(id = R.mipmap.splash_slogan),
                contentScale = ContentScale.Crop
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The empty onDismissRequest below means a tap outside the dialog or a back press does
            // not close it. The user has to choose one of the buttons or links.
            if (isShowDialog.value) {
                //声明显示隐私政策条例
                AlertDialog(
                    onDismissRequest = {
                    },
                    confirmButton = {
                        TextButton(
                            onClick = {
                                isShowDialog.value = !isShowDialog.value
                                //同意隐私政策后，将路线设置成2，然后再写保存
                                mmkvLvZhi.encode("route_number",2)
                                //第一次安装应用为false
                                mmkvLvZhi.encode("isFirstInstallApp",false)
                                navController.navigate(route = ScreenRoute.GuideScreen.route) {
                                    //把当前页面的路由从返回栈中清除掉
                                    navController.popBackStack()
                                }
                            }
                        ) {
                            // Agreeing first sets route_number to 2 and isFirstInstallApp to
                            // false, then navigates to the guide screen. popBackStack is called
                            // inside the navigate options lambda.
                            Text(text = "同意")
                        }
                    },
                    dismissButton = {
                        TextButton(
                            onClick = {
                                isShowDialog.value = !isShowDialog.value
                                exitProcess(status = 0)
                            }
                        ) {
                            // Disagreeing calls exitProcess(0), so nothing is written to MMKV. The
                            // dialog therefore appears again on the next launch.
                            Text(text = "不同意")
                        }
                    },
                    title = {
                        Text(
                            text = "绿植花匠软件&隐私政策",
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            color = Color.Red,
                        )
                    },
                    text = {
                        ClickableText(
                            text = annotatedString
                        ) { offset ->
                            pTags.forEach {
                                // Passing the tapped offset as both start and end returns only the
                                // annotations whose range covers that character. A tap on "和",
                                // between the two links, matches neither tag, so nothing happens.
                                annotatedString.getStringAnnotations(
                                    tag = it,
                                    start = offset,
                                    end = offset
                                ).firstOrNull()?.let {
                                    // Each tag in pTags is checked in turn, but only one can match
                                    // because the two annotated ranges do not overlap.
                                    when (it.tag) {
                                        "INTRODUCE" -> {
                                            isShowDialog.value = !isShowDialog.value
                                            // The explanation screen is pushed on top of this one,
                                            // so a back press returns here.
                                            navController.navigate(ScreenRoute.ExplainScreen.route)
                                        }

                                        "PRIVACY" -> {
                                            isShowDialog.value = !isShowDialog.value
                                            // As with INTRODUCE, the license screen stays on the
                                            // back stack below the privacy screen.
                                            navController.navigate(ScreenRoute.PrivacyScreen.route)
                                        }
                                    }
                                }
                            }
                        }
                    }
                )
            }
        }
    }
}
