/*
 * Draws one lazy-list row showing a flower's water need as a bold label and a five-slot icon
 * scale. It marks water-many icons with a red background and draws the rest plain, so the row
 * reads as a rating out of five.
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
fun LazyItemScope.FlowerDetailsWaterItem(result: LzhhState) {

    // Unlike the light row, this one aligns its children to the top. The nested row still fills
    // the width left after the label.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 3.dp, bottom = 3.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            "水份：",
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
        )
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            //对齐方式-居中
            horizontalArrangement = Arrangement.Center,
        ) {

            // The row only works for a SuccessFlowerInfo result, because any other state fails
            // this cast at runtime.
            result as LzhhState.SuccessFlowerInfo
            repeat(result.flowerInfoModel.data.water) {
                Spacer(modifier = Modifier.width(10.dp))
                Image(
                    painter = painterResource(id = R.drawable.water),
                    contentDescription = null,
                    modifier = Modifier
                        .size(20.dp)
                        .background(Color.Red)
                )
            }
            // Completes the scale: water 2 leaves 3 plain icons. A value over 5 gives a negative
            // count, so repeat adds nothing and more than five marked icons show.
            repeat(5 - result.flowerInfoModel.data.water) {
                Spacer(modifier = Modifier.width(10.dp))
                Image(
                    painter = painterResource(id = R.drawable.water),
                    contentDescription = null, modifier = Modifier.size(20.dp)
                )
            }
        }
    }
}
