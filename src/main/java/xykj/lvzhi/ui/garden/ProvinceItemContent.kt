/*
 * Renders one row of the province picker in a lazy list, the middle step of the country, province
 * and city cascade. A click loads the cities whose parent is the clicked province's code and
 * records the province name as selected. It clears only the city selection, leaving the chosen
 * country untouched. The selected row is drawn in the highlight color, and other rows in black.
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

internal class ProvinceItemContent(
    private val regionalismCodeViewModel: RegionalismCodeViewModel,
    private val gardenViewModel: GardenViewModel,
    private val regionalismCodesProvince: SnapshotStateList<RegionalismCodeResult.RegionalismCode>,
    private val provinceDialogTextShow: State<String>
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) = with(scope) {
        Text(
            text = regionalismCodesProvince[index].name,
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // The city list is requested before the selection text is updated. Both calls
                    // read the same index when the click happens.
                    regionalismCodeViewModel.selectAllRegionalismCodeSByParentCodeCity(
                        regionalismCodesProvince[index].code
                    )
                    // 修改显示的省
                    gardenViewModel.updateProvinceDialogTextShow(
                        regionalismCodesProvince[index].name
                    )
                    // 重置显示的市
                    gardenViewModel.updateCityDialogTextShow("")
                },
            color = if(provinceDialogTextShow.value == regionalismCodesProvince[index].name){
                Color(0xFF87CEEB)
            }else{
                Color.Black
            },
            textAlign = TextAlign.Center
        )
        // The vertical padding is 3.dp here against 5.dp in the country and city rows, so province
        // rows sit slightly tighter.
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 3.dp),
            color = Color(0xFF8C8C8C)
        )

    }
}
