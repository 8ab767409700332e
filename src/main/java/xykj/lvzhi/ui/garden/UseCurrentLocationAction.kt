/*
 * Builds the current-location action, which branches on the isGranted state. When the state is
 * true, it turns automatic region selection on, flags company loading, closes the location dialog
 * and shows a short toast naming the current city. Otherwise it only sets openDialog to true.
 */
package xykj.lvzhi.ui.garden

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import xykj.lvzhi.viewmodel.garden.GardenViewModel

@JvmInline
value class UseCurrentLocationAction(
    private val command: () -> Unit,
) : () -> Unit by command {
    constructor(
        isGranted: MutableState<Boolean>,
        gardenViewModel: GardenViewModel,
        isLoadingCompaniesByCompanyInfo: MutableState<Boolean>,
        isShowLocationDialog: MutableState<Boolean>,
        gardenContext: Context,
        city: State<String>,
        openDialog: MutableState<Boolean>,
    ) : this({
        if (isGranted.value) {
            gardenViewModel.updateAutoSelectRegionalismCode(true)
            // 显示加载更多公司项
            isLoadingCompaniesByCompanyInfo.value = true
            isShowLocationDialog.value = false

            // The toast shows the value the city state holds at the moment of the click.
            Toast.makeText(
                gardenContext,
                "当前城市【${city.value}】",
                Toast.LENGTH_SHORT,
            ).show()
        } else {
            openDialog.value = true
        }
    })
}
