/*
 * Renders a difficulty rating inside a lazy list item: a bold label, then a centered row of icons.
 * Icons for reached levels have a red background and the rest are plain, up to five in total for
 * ratings from 0 to 5.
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
fun LazyItemScope.FlowerDifficultyItem(
		result: LzhhState
) {
	Row(
			modifier = Modifier
					.fillMaxWidth()
					.padding(
							top = 3.dp,
							bottom = 3.dp
					),
			horizontalArrangement = Arrangement.Start,
			verticalAlignment = Alignment.Top
	) {
		Text(
				text = "易难：",
				fontSize = 20.sp,   // 使用sp设置字体大小
				fontWeight = FontWeight.Bold // 设置字体为粗体
		)
		
		// The inner row takes the width left after the label and centers the icons in it.
		Row(
				modifier = Modifier
						.fillMaxWidth(),
				horizontalArrangement = Arrangement.Center,
				verticalAlignment = Alignment.Top
		) {
			// Callers must pass SuccessFlowerInfo; any other state makes this cast throw.
			val remarkCount =
					(result as LzhhState.SuccessFlowerInfo)
							.flowerInfoModel.data.difficulty
			// The range is empty when difficulty is 0 or less, so no red icons appear.
			for (index in 1..remarkCount) {
				Spacer(
						modifier = Modifier
								.width(10.dp)
				)
				Image(
						painter = painterResource(R.drawable.difficulty),
						contentDescription = null,
						modifier = Modifier
								.size(20.dp)
								.background(
										Color.Red
								)
				)
			}
			
			// Fills the row up to five: difficulty 3 gives 2 plain icons, and above 5 this range
			// is empty.
			for (index in 1..(5 - remarkCount)) {
				Spacer(
						modifier = Modifier
								.width(10.dp)
				)
				Image(
						painter = painterResource(R.drawable.difficulty),
						contentDescription = null,
						modifier = Modifier
								.size(20.dp)
				)
			}
		}
	}
}
