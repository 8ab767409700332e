/*
 * This screen gets a ManageMyLzhhViewModel from Hilt by default, but it passes only the
 * NavController on to ManageLocalPlaceScreen.
 */
package xykj.lvzhi.ui.mine.manage

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import xykj.lvzhi.viewmodel.mine.manage.ManageMyLzhhViewModel

@Composable
fun ManageMyLzhhScreen(
    navController: NavController,
    manageMyLzhhViewModel: ManageMyLzhhViewModel = hiltViewModel()
) {

    ManageLocalPlaceScreen(navController)
}
