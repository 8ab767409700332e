/*
 * Handles the add action for a text entry. Blank text shows an error tip and stops there.
 * Otherwise the text is built into a new LocalLzhhInfo, handed to the view model, and showContent
 * is toggled.
 */
package xykj.lvzhi.ui.mine.localplace.locallzhh

import androidx.compose.runtime.MutableState

import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog

import xykj.lvzhi.data.entity.mine.localplace.locallzhh.LocalLzhhInfo
import xykj.lvzhi.util.LzhhUtil
import xykj.lvzhi.util.TimestampUtil
import xykj.lvzhi.viewmodel.mine.localplace.locallzhh.LocalLzhhInfoViewModel

private class LocalLzhhInfoScreenAddInfo(
                private val localLzhhId: String,
                private val localLzhhInfoViewModel: LocalLzhhInfoViewModel,
                private val showContent: MutableState<Boolean>,
                private val text: MutableState<String>,
            ) : () -> Unit {
                override fun invoke() {
                    // isBlank also rejects whitespace-only text, and in that case nothing is saved
                    // and showContent stays as it is.
                    if (text.value.isBlank()) {
                        TipDialog.show(
                            "请填写内容", WaitDialog.TYPE.ERROR
                        )
                    } else {
                        // The id is "LLI" followed by whatever generateLzhhId(5) returns, type is
                        // fixed at 5, and insertTime and updateTime come from two separate calls.
                        val localLzhhInfoX = LocalLzhhInfo(
                            id = "LLI" + LzhhUtil().generateLzhhId(5),
                            localLzhhId = localLzhhId,
                            type = 5,
                            content = text.value,
                            insertTime = TimestampUtil().lzhhGetDateTimeStr(),
                            updateTime = TimestampUtil().lzhhGetDateTimeStr(),
                            description = "正常添加",
                        )
                        localLzhhInfoViewModel.addLocalLzhhInfo(localLzhhInfoX)
                        // showContent is flipped, not set to a fixed value, and text is not
                        // cleared, so the entered content stays in its state after saving.
                        showContent.value = !showContent.value
                    }
                }
            }
