/*
 * Builds the action for picking the country at a given index. It loads the provinces under that
 * country's code, shows its name as the country text and blanks the province and city texts.
 */
package xykj.lvzhi.ui.garden

import androidx.compose.runtime.snapshots.SnapshotStateList
import xykj.lvzhi.data.entity.common.RegionalismCodeResult
import xykj.lvzhi.viewmodel.common.RegionalismCodeViewModel
import xykj.lvzhi.viewmodel.garden.GardenViewModel

@JvmInline
value class SelectCountryAction(
    private val command: () -> Unit,
) : () -> Unit by command {
    constructor(
        regionalismCodeViewModel: RegionalismCodeViewModel,
        regionalismCodesCountry: SnapshotStateList<RegionalismCodeResult.RegionalismCode>,
        index: Int,
        gardenViewModel: GardenViewModel,
    ) : this({
        regionalismCodeViewModel.selectAllRegionalismCodeSByParentCodeProvince(regionalismCodesCountry[index].code)
        gardenViewModel.updateCountryDialogTextShow(regionalismCodesCountry[index].name)
        // Blanking the lower levels keeps an earlier province or city from pairing with the new
        // country.
        gardenViewModel.updateProvinceDialogTextShow("")
        gardenViewModel.updateCityDialogTextShow("")
    })
}
