/*
 * Renders a form inside an animated-visibility scope where the user types detail text and submits
 * it as a new LocalLzhhInfo tied to localLzhhId. The draft text is held in local remembered state.
 * A non-blank submit passes the entry to addLocalLzhhInfo and then flips showContent, so the
 * caller owns both storage and visibility.
 */
package xykj.lvzhi.ui.mine.localplace.locallzhh

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import xykj.lvzhi.data.entity.mine.localplace.locallzhh.LocalLzhhInfo
import xykj.lvzhi.util.LzhhUtil
import xykj.lvzhi.util.TimestampUtil

//添加 LocalLzhhInfo 内容
class LocalLzhhInfoAddContent(
    //LocalLzhhId
    private val localLzhhId: String,
    //增加 LocalLzhhInfo
    private val addLocalLzhhInfo: (LocalLzhhInfo) -> Unit,
    //显示添加内容
    private val showContent: MutableState<Boolean>
) {
    /**
     * An extension on AnimatedVisibilityScope, so it can only be called from inside an
     * AnimatedVisibility content block.
     */
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // Kept only while this form stays in composition; once it leaves, the draft is dropped and
        // the next showing starts empty.
        val tempLzhhInfoContent = remember { mutableStateOf("") }
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            OutlinedTextField(
                value = tempLzhhInfoContent.value,
                onValueChange = {
                    tempLzhhInfoContent.value = it
                },
                modifier = Modifier.fillMaxWidth().padding(start = 8.dp, end = 8.dp).height(200.dp),
                label = { Text("请输入历侄号详情", color = Color.Black) }
            )
            OutlinedButton(
                onClick = {
                    if (tempLzhhInfoContent.value.isBlank()) {
                        // Whitespace-only input counts as blank, so "  " shows the error tip and
                        // nothing is added or hidden.
                        TipDialog.show("请填写内容", WaitDialog.TYPE.ERROR)
                    } else {
                        // The id is "LLI" plus whatever generateLzhhId(5) returns. Both date-time
                        // fields come from separate lzhhGetDateTimeStr calls, and the text is
                        // stored untrimmed.
                        addLocalLzhhInfo(
                            LocalLzhhInfo(
                                "LLI${LzhhUtil().generateLzhhId(5)}",
                                localLzhhId,
                                5,
                                "${tempLzhhInfoContent.value}",
                                TimestampUtil().lzhhGetDateTimeStr(),
                                TimestampUtil().lzhhGetDateTimeStr(),
                                "正常添加"
                            )
                        )
                        // Runs after the add callback, so the entry is handed over before the
                        // toggle; while the form is showing, this hides it.
                        showContent.value = !showContent.value
                    }
                },
                modifier = Modifier.padding(4.dp)
            ) {
                Text("添加", color = Color.Black)
            }
        }
    }
}
