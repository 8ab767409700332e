/*
 * Renders the brief section of a flower detail list as a full-width column, with a bold, centered
 * heading built from the flower name above a left-aligned paragraph of brief text. The name comes
 * from the flower model, while the brief comes from the loaded info state, so both arguments must
 * describe the same flower.
 */
package xykj.lvzhi.ui.flower

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import xykj.lvzhi.data.model.FlowerModel
import xykj.lvzhi.ui.LzhhState

@Composable
internal fun LazyItemScope.FlowerBriefItem(
    flower: FlowerModel.PageFlower.Flower,
    result: LzhhState
) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(0.dp, 3.dp, 0.dp, 3.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading text is flower.name followed directly by 简介, with no separator between them.
        Text(
            text = flower.name
                .plus("简介"),
            modifier = Modifier.fillMaxWidth(),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        // result must be LzhhState.SuccessFlowerInfo; any other state makes this cast throw
        // ClassCastException during composition.
        Text(
            text = (result as LzhhState.SuccessFlowerInfo).flowerInfoModel.data.brief,
            modifier = Modifier
                .fillMaxWidth()
                .padding(0.dp, 5.dp, 0.dp, 3.dp),
            fontSize = 18.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = TextUnit.Unspecified,
            lineHeight = TextUnit.Unspecified
        )
    }
}
