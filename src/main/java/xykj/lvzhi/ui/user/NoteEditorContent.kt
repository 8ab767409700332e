/*
 * Supplies the body for an animated-visibility block: a memo text field and a save button. The
 * typed text lives in state remembered inside the returned lambda, not in the view model. Saving
 * builds a detail with type code 5 whose text is the memo, inserts it, then flips isShowLzhhNote.
 */
package xykj.lvzhi.ui.user

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import xykj.lvzhi.data.model.entity.LzhhDetail
import xykj.lvzhi.util.TimestampUtil as TimestampUtils
import xykj.lvzhi.viewmodel.LzhhDetailViewModel

@Composable
fun NoteEditorContent(
    lzhhId: Long,
    lzhhDetailViewModel: LzhhDetailViewModel,
    isShowLzhhNote: MutableState<Boolean>
): @Composable (AnimatedVisibilityScope.() -> Unit) {
    return {
        // Starts empty and lasts only while this content stays in composition.
        val detailNote = remember { mutableStateOf("") }
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The fixed 200dp height gives room for several lines, and each keystroke writes back
            // into detailNote.
            OutlinedTextField(
                value = detailNote.value,
                onValueChange = { detailNote.value = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 8.dp, end = 8.dp)
                    .height(200.dp),

                label = { Text("备忘录") }
            )

            // No check is made for empty text, so a blank memo is saved too. The toggle runs after
            // the insert, so a shown editor hides itself once the record has been handed off.
            Button(
                onClick = {
                    val lzhhDetail =
                        LzhhDetail(
                            null,
                            lzhhId,
                            5,
                            detailNote.value,
                            TimestampUtils().lzhhGetDateTimeStr(),
                            TimestampUtils().lzhhGetDateTimeStr()
                        )
                    lzhhDetailViewModel.insertLzhhDetail(lzhhDetail)
                    isShowLzhhNote.value = !isShowLzhhNote.value
                },
                modifier = Modifier.padding(8.dp),
            ) {
                Text("保存")
            }
        }
    }
}
