/*
 * Builds the location dialog's confirm action, which acts only when the country, province and city
 * texts are all non-blank. Otherwise the click is ignored and the dialog stays open. On success it
 * closes the dialog and flags company loading. It then clears the region-code view model's three
 * levels and copies the chosen texts into the garden view model's selections. Finally it turns
 * automatic selection off and marks a region code as set.
 */
package xykj.lvzhi.ui.garden

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import xykj.lvzhi.viewmodel.common.RegionalismCodeViewModel
import xykj.lvzhi.viewmodel.garden.GardenViewModel

@JvmInline
value class ConfirmLocationAction(
    private val command: () -> Unit,
) : () -> Unit by command {
    constructor(
        countryDialogTextShow: State<String>,
        provinceDialogTextShow: State<String>,
        cityDialogTextShow: State<String>,
        isShowLocationDialog: MutableState<Boolean>,
        isLoadingCompaniesByCompanyInfo: MutableState<Boolean>,
        regionalismCodeViewModel: RegionalismCodeViewModel,
        gardenViewModel: GardenViewModel,
    ) : this({
        // Example: with a country and province chosen but the city text still empty, nothing
        // happens.
        if (countryDialogTextShow.value.isNotBlank()
            && provinceDialogTextShow.value.isNotBlank()
            && cityDialogTextShow.value.isNotBlank()
        ) {
            isShowLocationDialog.value = false

            // 确定显示加载更多公司项
            isLoadingCompaniesByCompanyInfo.value = true

            regionalismCodeViewModel.clearAllRegionalismCodeSByParentCodeCountry()
            regionalismCodeViewModel.clearAllRegionalismCodeSByParentCodeProvince()
            regionalismCodeViewModel.clearAllRegionalismCodeSByParentCodeCity()
            gardenViewModel.updateCountrySelect(countryDialogTextShow.value)
            gardenViewModel.updateProvinceSelect(provinceDialogTextShow.value)
            gardenViewModel.updateCitySelect(cityDialogTextShow.value)
            gardenViewModel.updateAutoSelectRegionalismCode(false)
            // 确定已设置了地区码
            gardenViewModel.updateIsSelectedRegionalismCode(true)
        }
    })
}
