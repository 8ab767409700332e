/*
 * Renders one row of the country picker in a lazy list and starts the country, province and city
 * cascade. A click loads the provinces whose parent is the clicked country's code and records the
 * country name as selected. It then clears the province and city selections, so a choice made
 * under another country is not left showing. The row is highlighted when the selected country name
 * equals its own.
 */
package xykj.lvzhi.ui.garden

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import xykj.lvzhi.data.entity.common.RegionalismCodeResult
import xykj.lvzhi.viewmodel.common.RegionalismCodeViewModel
import xykj.lvzhi.viewmodel.garden.GardenViewModel

internal class CountryItemContent(
    private val regionalismCodeViewModel: RegionalismCodeViewModel,
    private val gardenViewModel: GardenViewModel,
    private val regionalismCodesCountry: SnapshotStateList<RegionalismCodeResult.RegionalismCode>,
    private val countryDialogTextShow: State<String>
) {

    /**
     * index must be within regionalismCodesCountry. The click lambda reads the list again when
     * tapped, so it acts on whatever item sits at that index at click time.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) = with(scope) {
        Text(
            text = regionalismCodesCountry[index].name,
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // 初始化省列表显示
                    regionalismCodeViewModel.selectAllRegionalismCodeSByParentCodeProvince(
                        regionalismCodesCountry[index].code
                    )
                    // 修改显示的国家
                    gardenViewModel.updateCountryDialogTextShow(
                        regionalismCodesCountry[index].name
                    )
                    // 重置显示的省
                    gardenViewModel.updateProvinceDialogTextShow("")
                    // 重置显示的市
                    gardenViewModel.updateCityDialogTextShow("")
                },
            color = if(countryDialogTextShow.value == regionalismCodesCountry[index].name){
                Color(0xFF87CEEB)
            }else{
                Color.Black
            },
            textAlign = TextAlign.Center
        )
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
            color = Color(0xFF8C8C8C)
        )

    }
}
