/*
 * Returns a callback that sets the view model's take-photo flag to true.
 */
package xykj.lvzhi.ui.user

import xykj.lvzhi.viewmodel.UserViewModel

fun ShowTakePhotoAction(userViewModel: UserViewModel): () -> Unit {
    return {
        userViewModel.setShowTakePhotoState(true)
    }
}
