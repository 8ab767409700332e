/*
 * Renders the province choices of a picker as lazy-list rows, each a centred name followed by a
 * divider. The list and provinceDialogTextShow are snapshot state, so the rows redraw when either
 * one changes. A tap asks RegionalismCodeViewModel for the cities under the province's code,
 * stores the province name in GardenViewModel and resets the city text, so picking a province
 * restarts the city choice.
 */
package xykj.lvzhi.ui.garden

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import xykj.lvzhi.data.entity.common.RegionalismCodeResult
import xykj.lvzhi.viewmodel.common.RegionalismCodeViewModel
import xykj.lvzhi.viewmodel.garden.GardenViewModel

/*
    选择省份中的列表内容
 */
class ProvinceListContent(
    private val regionalismCodesProvince: SnapshotStateList<RegionalismCodeResult.RegionalismCode>,
    private val provinceDialogTextShow: State<String>,
    private val regionalismCodeViewModel: RegionalismCodeViewModel,
    private val gardenViewModel: GardenViewModel
) {
    /**
     * Callable only with this object and a LazyListScope both as receivers, for example
     * with(content) { invoke() } inside a LazyColumn.
     */
    operator fun LazyListScope.invoke() {
        if (regionalismCodesProvince.isNotEmpty()) {
            // Resetting the city text after the province update means a city name kept from the
            // previous province no longer matches any row in the new city list.
            items(regionalismCodesProvince.size) { i ->
                Text(
                    text = regionalismCodesProvince[i].name,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            onClick = {
                                regionalismCodeViewModel.selectAllRegionalismCodeSByParentCodeCity(regionalismCodesProvince[i].code)
                                gardenViewModel.updateProvinceDialogTextShow(regionalismCodesProvince[i].name)
                                gardenViewModel.updateCityDialogTextShow("")
                            }
                        ),
                    color = if (provinceDialogTextShow.value == regionalismCodesProvince[i].name)
                        Color(0xFF87CEEB)
                    else
                        Color.Black,
                    textAlign = TextAlign.Center
                )
                // The vertical inset here is 3dp, against 5dp in the city and country lists.
                HorizontalDivider(
                    modifier = Modifier.padding(10.dp, 3.dp),
                    color = Color(0xFF8C8C8C)
                )
            }
        }
    }
}
