/*
 * Builds a no-argument action that hides the location dialog and then calls the region-code view
 * model's three clearing methods, for country, province and city.
 */
package xykj.lvzhi.ui.garden

import androidx.compose.runtime.MutableState
import xykj.lvzhi.viewmodel.common.RegionalismCodeViewModel

@JvmInline
value class CloseLocationDialogAction(
    private val command: () -> Unit,
) : () -> Unit by command {
    constructor(
        isShowLocationDialog: MutableState<Boolean>,
        regionalismCodeViewModel: RegionalismCodeViewModel,
    ) : this({
        isShowLocationDialog.value = false

        regionalismCodeViewModel.clearAllRegionalismCodeSByParentCodeCountry()
        regionalismCodeViewModel.clearAllRegionalismCodeSByParentCodeProvince()
        regionalismCodeViewModel.clearAllRegionalismCodeSByParentCodeCity()
    })
}
