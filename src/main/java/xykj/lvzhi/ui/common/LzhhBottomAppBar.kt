/*
 * Draws a full-width bottom navigation row with one equal-width cell per list entry, each showing
 * an icon above a label. A cell is selected when its type's selectedFlagString equals
 * currentRoute, which switches both its icon and its text colour. Tapping a cell only reports its
 * list index through toWhichRoute, so the caller does the actual navigation.
 */
package xykj.lvzhi.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import xykj.lvzhi.enums.MainBottomBarType

@Composable
fun LzhhBottomAppBar(
    mainBottomBarList:List<MainBottomBarType>,
    toWhichRoute:(Int)->Unit,
    currentRoute:String,
    modifier:Modifier = Modifier
){
    // navigationBarsPadding comes after background, so the surfaceVariant colour reaches behind
    // the system navigation bar while the cells sit above it.
    Row(
        verticalAlignment = Alignment.Top,
        modifier = modifier.fillMaxWidth()
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .navigationBarsPadding(),
        horizontalArrangement = Arrangement.Start
    ) {


        // The callback receives the index rather than the route string, so the caller must map
        // indices using this same list order.
        mainBottomBarList.forEachIndexed { index,type->
            val itemIsSelected = type.selectedFlagString == currentRoute
            val itemTextColor = if(itemIsSelected) Color(0xFF1685A9) else Color(0xFF696969)

            // Modifier order matters here: the outer 3dp padding spaces the cells apart, clip
            // before clickable keeps the ripple inside the rounded corners, and the inner 2dp
            // padding falls inside the tappable area.
            Column(modifier = Modifier.weight(1f).padding(3.dp).clip(RoundedCornerShape(5.dp))
                .clickable { toWhichRoute(index) }
                .padding(2.dp), verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Image(
                    painter = painterResource(
                        if (itemIsSelected) type.selectedIcon else type.unSelectedIcon
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(25.dp)
                )

                Spacer(Modifier.height(1.dp))
                Text(
                    text = stringResource(type.nameId),
                    color = itemTextColor,
                    style = MaterialTheme.typography.bodySmall
                )
            }


        }


    }

}
