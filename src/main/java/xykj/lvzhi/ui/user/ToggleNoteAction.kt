/*
 * Returns a callback that inverts the shared note-visibility flag on every call.
 */
package xykj.lvzhi.ui.user

import androidx.compose.runtime.MutableState

fun ToggleNoteAction(isShowLzhhNote: MutableState<Boolean>): () -> Unit {
    return {
        isShowLzhhNote.value = !isShowLzhhNote.value
    }
}
