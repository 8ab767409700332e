package xykj.lvzhi.ui.license

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import xykj.lvzhi.R

/**
 * 许可协议
 * @param toGuide Function0<Unit> 进入引导页
 * @param toPrivacy Function0<Unit> 进入隐私政策
 * @param toExplain Function0<Unit> 进入使用说明
 * @param updateAgreeLicenseTrue Function0<Unit> 更新是否已同意许可状态
 * @param updateFinishAppTrue Function0<Unit> 不同意时退出应用
 *
 */
@Composable
fun LicenseRoute(
    toGuide: () -> Unit,
    toPrivacy: () -> Unit,
    toExplain: () -> Unit,
    updateAgreeLicenseTrue: () -> Unit,
    updateFinishAppTrue: () -> Unit,
){
    // All behaviour lives in LicenseScreen; this entry point only passes the navigation and state
    // callbacks through.
    LicenseScreen(
        toGuide = toGuide,
        toPrivacy = toPrivacy,
        toExplain = toExplain,
        updateAgreeLicenseTrue = updateAgreeLicenseTrue,
        updateFinishAppTrue = updateFinishAppTrue,
    )
}

/**
 * 许可协议内容
 * @param toGuide Function0<Unit> 进入引导页
 * @param toPrivacy Function0<Unit> 进入隐私政策
 * @param toExplain Function0<Unit> 进入使用说明
 * @param updateAgreeLicenseTrue Function0<Unit> 更新是否已同意许可状态
 * @param updateFinishAppTrue Function0<Unit> 不同意时退出应用
 *
 */
@Composable
fun LicenseScreen(
    toGuide: () -> Unit = {},
    toPrivacy: () -> Unit = {},
    toExplain: () -> Unit = {},
    updateAgreeLicenseTrue: () -> Unit = {},
    updateFinishAppTrue: () -> Unit = {},
) {
        // Built without remember, so it is rebuilt on every recomposition; the tap handler reads
        // this same instance to look up annotations.
        val annotateString = buildAnnotatedString {
            withStyle(style = SpanStyle(fontSize = 14.sp)){
                append("感谢您使用绿植花卉软件！我们非常重视您的个人信息和隐私保护。使用前请您仔细阅读")
            }
            // The tag and its value must stay equal to the strings in the tags list and in the
            // when branches below, or taps on this link find no match.
            pushStringAnnotation("INTRODUCE", "INTRODUCE")
            // Links use 16sp against 14sp body text, so the clickable parts stand out.
            withStyle(style = SpanStyle(fontSize = 16.sp, color = Color.Blue, fontWeight = FontWeight.Bold, textDecoration = TextDecoration.Underline)){
                append("《使用说明》")
            }
            // Closes the annotation so it covers only the link text; without this pop, the plain
            // text after it would also open the usage guide.
            pop()
            withStyle(style = SpanStyle(fontSize = 14.sp)){
                append("和")
            }
            pushStringAnnotation("PRIVACY", "PRIVACY")
            withStyle(style = SpanStyle(fontSize = 16.sp, color = Color.Blue, fontWeight = FontWeight.Bold, textDecoration = TextDecoration.Underline)){
                append("《隐私政策》")
            }
            // Same as above: the privacy annotation ends with the link text.
            pop()
            withStyle(style = SpanStyle(fontSize = 14.sp)){
                append("。我们将严格按照经您同意的各项条款使用您的个人信息，为您提供优质服务。您可以在【我的】页面查看《隐私政策》。如果您同意我们的政策，请点击同意。")
            }
        }
        // Starts as true so the prompt shows on every first composition of this screen; it is
        // remembered across recompositions only.
        val isShowDialog = remember { mutableStateOf(true) }
    Box(
        modifier = Modifier.fillMaxSize().paint(painterResource(R.drawable.lzhh_bg_a), contentScale = ContentScale.Crop)
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
        ) {
            if (isShowDialog.value){
                // onDismissRequest is empty, so tapping outside the dialog or pressing back leaves
                // it open; only the two buttons or the two links close it or leave the screen.
                AlertDialog(
                    modifier = Modifier,
                    onDismissRequest = { },
                    confirmButton = {
                        TextButton(
                            content = { Text("同意并继续") },
                            onClick = { 
                                isShowDialog.value = !isShowDialog.value //关闭对话框
                                updateAgreeLicenseTrue.invoke() //修改已同意许可状态
                                toGuide.invoke() //进入到引导页
                            }
                        )
                    },
                    dismissButton = {
                        TextButton(
                            content = { Text("暂不同意并退出") },
                            onClick = {
                                updateFinishAppTrue.invoke()
                            }
                        )
                    },
                    title = { Text("用户协议与隐私政策提示") },
                    text = {
                        val tags = listOf("INTRODUCE", "PRIVACY")
                        ClickableText(
                            text = annotateString,
                            onClick = { offset ->
                                tags.forEach {
                                    // Only a tap that lands inside an annotated range matches,
                                    // because start and end are both the tapped offset; a tap on
                                    // plain text finds nothing in either tag and does nothing.
                                    val result = annotateString.getStringAnnotations(
                                        tag = it,
                                        start = offset, end = offset
                                    ).firstOrNull()
                                    //marker to identify which annotation is pressed
                                    result?.let {
                                        when(it.tag){
                                            "INTRODUCE" -> {
                                                // The dialog is only shown while this value is true,
                                                // so the toggle always sets it to false, hiding the
                                                // dialog before the guide opens.
                                                isShowDialog.value = !isShowDialog.value
                                                toExplain.invoke()
                                            }
                                            "PRIVACY" -> {
                                                // Same as above: the toggle always hides the dialog
                                                // before the privacy policy opens.
                                                isShowDialog.value = !isShowDialog.value
                                                toPrivacy.invoke()
                                            }
                                        }
                                    }
                                }
                            }
                        )
                    }
                )
            }
        }
    }
}
