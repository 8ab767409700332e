/*
 * Builds the action that opens the location dialog. It shows the dialog and asks the region-code
 * view model for the list under the parent code "country". It also blanks all three dialog texts,
 * so confirm does nothing until a full choice is made.
 */
package xykj.lvzhi.ui.garden

import androidx.compose.runtime.MutableState
import xykj.lvzhi.viewmodel.common.RegionalismCodeViewModel
import xykj.lvzhi.viewmodel.garden.GardenViewModel

@JvmInline
value class ShowLocationDialogAction(
    private val command: () -> Unit,
) : () -> Unit by command {
    constructor(
        isShowLocationDialog: MutableState<Boolean>,
        regionalismCodeViewModel: RegionalismCodeViewModel,
        gardenViewModel: GardenViewModel,
    ) : this({
        isShowLocationDialog.value = true

        regionalismCodeViewModel
            .selectAllRegionalismCodeSByParentCodeCountry("country")
        gardenViewModel.updateCountryDialogTextShow("")
        gardenViewModel.updateProvinceDialogTextShow("")
        gardenViewModel.updateCityDialogTextShow("")
    })
}
