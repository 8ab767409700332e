/*
 * Renders the city choices of a picker as lazy-list rows, each a full-width centred name followed
 * by a divider. The city list and cityDialogTextShow are snapshot state, so the rows redraw when
 * either one changes. A tap only passes the row's name to
 * GardenViewModel.updateCityDialogTextShow, and the highlight moves once that update reaches
 * cityDialogTextShow.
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
import xykj.lvzhi.viewmodel.garden.GardenViewModel

/*
    选择城市中的列表内容
 */
class CityListContent(
    private val regionalismCodesCity: SnapshotStateList<RegionalismCodeResult.RegionalismCode>,
    private val cityDialogTextShow: State<String>,
    private val gardenViewModel: GardenViewModel
) {
    /**
     * This is a member extension, so it can only be called with this object and a LazyListScope
     * both as receivers, for example with(content) { invoke() } inside a LazyColumn.
     */
    operator fun LazyListScope.invoke() {
        if (regionalismCodesCity.isNotEmpty()) {
            // Rows are addressed by index, and a row is highlighted when its name equals the shown
            // text, so entries with the same name light up together.
            items(regionalismCodesCity.size) { i ->
                Text(
                    text = regionalismCodesCity[i].name,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            onClick = {
                                gardenViewModel.updateCityDialogTextShow(regionalismCodesCity[i].name)
                            }
                        ),
                    color = if (cityDialogTextShow.value == regionalismCodesCity[i].name)
                        Color(0xFF87CEEB)
                    else
                        Color.Black,
                    textAlign = TextAlign.Center
                )
                // A divider follows every row, the last one included, inset 10dp sideways and 5dp
                // vertically.
                HorizontalDivider(
                    modifier = Modifier.padding(10.dp, 5.dp),
                    color = Color(0xFF8C8C8C)
                )
            }
        }
    }
}
