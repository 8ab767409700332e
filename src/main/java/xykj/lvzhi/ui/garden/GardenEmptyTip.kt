/*
 * Shows a centered tip inside a lazy list when the list has nothing to show, naming the province
 * and city that have no entries yet.
 */
package xykj.lvzhi.ui.garden

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

class GardenEmptyTip(
    private val autoSelectRegionalismCode:State<Boolean>,
    private val province:State<String>,
    private val city:State<String>,
    private val provinceSelect:State<String>,
    private val citySelect:State<String>
){
    @Composable
    operator fun LazyItemScope.invoke(){
        // The 100dp vertical padding keeps the tip away from the top and bottom edges of the list.
        Box(
            modifier = Modifier.fillMaxSize().padding(horizontal = 0.dp, vertical = 100.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = if(autoSelectRegionalismCode.value)  "尊敬的用户" + "\n" + province.value+city.value + "还未上传" + "\n" + "市场/基地/公园/景点" + "\n" + "相关信息" + "\n" + "我们会尽快补全信息" + "\n" + "您亦可联系我们" + "\n" + "分享本地绿植花卉" + "\n" + "共享给其他用户" else  "尊敬的用户" + "\n" + provinceSelect.value+citySelect.value + "还未上传" + "\n" + "市场/基地/公园/景点" + "\n" + "相关信息" + "\n" + "我们会尽快补全信息" + "\n" + "您亦可联系我们" + "\n" + "分享本地绿植花卉" + "\n" + "共享给其他用户",
                textAlign = TextAlign.Center
            )
        }
    }
}
