/*
 * Renders one row of the city picker inside a lazy list: the city name at the given index,
 * followed by a divider. Clicking the row stores that name as the selected city in the garden view
 * model. The row is highlighted when the observed selection state equals its name.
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
import xykj.lvzhi.viewmodel.garden.GardenViewModel

internal class CityItemContent(
    private val gardenViewModel: GardenViewModel,
    private val regionalismCodesCity: SnapshotStateList<RegionalismCodeResult.RegionalismCode>,
    private val cityDialogTextShow: State<String>
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) = with(scope) {
        Text(
            text = regionalismCodesCity[index].name,
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // Only the displayed city changes here. Unlike the country and province rows,
                    // a click loads no further list, since city is the last level.
                    gardenViewModel.updateCityDialogTextShow(
                        regionalismCodesCity[index].name
                    )
                },
            color = if(cityDialogTextShow.value == regionalismCodesCity[index].name){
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
