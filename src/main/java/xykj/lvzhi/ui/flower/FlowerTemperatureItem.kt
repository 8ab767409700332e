/*
 * Renders one list row that shows the temperature from a loaded flower info state as bold 20sp
 * text. It uses the same layout as the pH row: full width, start-aligned, with 3dp of vertical
 * padding.
 */
package xykj.lvzhi.ui.flower

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import xykj.lvzhi.ui.LzhhState

@Composable
internal fun LazyItemScope.FlowerTemperatureItem(
    result: LzhhState
) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(0.dp, 3.dp, 0.dp, 3.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The label 温度： is prefixed to data.temperature. result must be
        // LzhhState.SuccessFlowerInfo, or the cast throws ClassCastException.
        Text(
            text = "温度：".plus((result as LzhhState.SuccessFlowerInfo).flowerInfoModel.data.temperature),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
