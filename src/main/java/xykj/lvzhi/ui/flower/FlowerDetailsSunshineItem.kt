/*
 * Draws one lazy-list row showing a flower's light level as a bold label followed by a five-slot
 * icon scale. The sunshine count in the success state decides how many icons get a red background,
 * and the remaining slots are drawn plain.
 */
package xykj.lvzhi.ui.flower

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import xykj.lvzhi.R
import xykj.lvzhi.ui.LzhhState

@Composable
fun LazyItemScope.FlowerDetailsSunshineItem(result: LzhhState) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 3.dp, bottom = 3.dp),
        //垂直剧中
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            "光照：",
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
        )
        // Nested row centres the icons in the width left after the label. Each slot is a 10dp
        // spacer plus a 20dp icon, so five slots take 150dp.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            //对齐方式-居中
            horizontalArrangement = Arrangement.Center,
        ) {

            // Callers must pass SuccessFlowerInfo, since any other state makes this cast throw;
            // the smart cast lets the lines below read flowerInfoModel.
            result as LzhhState.SuccessFlowerInfo
            repeat(result.flowerInfoModel.data.sunshine) {
                Spacer(modifier = Modifier.width(10.dp))
                Image(
                    painter = painterResource(id = R.drawable.sunshine),
                    contentDescription = null,
                    modifier = Modifier
                        .size(20.dp)
                        .background(Color.Red)
                )
            }
            // Pads the scale to five slots: sunshine 3 gives 2 plain icons. Above 5 the count is
            // negative and repeat draws none.
            repeat(5 - result.flowerInfoModel.data.sunshine) {
                Spacer(modifier = Modifier.width(10.dp))
                Image(
                    painter = painterResource(id = R.drawable.sunshine),
                    contentDescription = null, modifier = Modifier.size(20.dp)
                )
            }
        }
    }
}
