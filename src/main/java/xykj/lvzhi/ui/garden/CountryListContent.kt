/*
 * Renders the country choices of a picker as lazy-list rows, each a full-width centred name
 * followed by a divider. The country list and countryDialogTextShow are snapshot state, so the
 * rows redraw when either one changes. A tap passes both view models, the list and the row index
 * to onCountryClick. A name is highlighted only while countryDialogTextShow equals it.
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
    选择国家中的列表内容
 */
class CountryListContent(
    private val regionalismCodesCountry: SnapshotStateList<RegionalismCodeResult.RegionalismCode>,
    private val countryDialogTextShow: State<String>,
    private val regionalismCodeViewModel: RegionalismCodeViewModel,
    private val gardenViewModel: GardenViewModel,
)  {
    /**
     * Callable only with this object and a LazyListScope both as receivers, for example
     * with(content) { invoke() } inside a LazyColumn.
     */
    operator fun LazyListScope.invoke() {
        if (regionalismCodesCountry.isNotEmpty()) {
            // The click hands over the list and the index i rather than the entry, so the handler
            // reads the list as it is at tap time.
            items(regionalismCodesCountry.size) { i ->
                Text(
                    text = regionalismCodesCountry[i].name,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            onClick = {
                                onCountryClick(regionalismCodeViewModel, regionalismCodesCountry, i, gardenViewModel)
                            }
                        ),
                    color = if (countryDialogTextShow.value == regionalismCodesCountry[i].name)
                        Color(0xFF87CEEB)
                    else
                        Color.Black,
                    textAlign = TextAlign.Center
                )
                // Drawn after every row, the last one too, with a 10dp horizontal and a 5dp
                // vertical inset.
                HorizontalDivider(
                    modifier = Modifier.padding(10.dp, 5.dp),
                    color = Color(0xFF8C8C8C)
                )
            }
        }
    }
}
