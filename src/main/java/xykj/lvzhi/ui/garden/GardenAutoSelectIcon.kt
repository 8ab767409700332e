/*
 * Draws a 35dp location icon whose image follows a shared Boolean state, so the icon swaps between
 * two drawables whenever that state changes.
 */
package xykj.lvzhi.ui.garden

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import xykj.lvzhi.R

class GardenAutoSelectIcon(private val autoSelectRegionalismCode:State<Boolean>){
    @Composable
    operator fun invoke(){
        Image(
            painter = painterResource(
                id = if (autoSelectRegionalismCode.value) R.drawable.outline_my_location_blueviolet else R.drawable.outline_add_location_blueviolet
            ),
            contentDescription = null,
            modifier = Modifier.size(35.dp).padding(2.dp)
        )
    }
}
