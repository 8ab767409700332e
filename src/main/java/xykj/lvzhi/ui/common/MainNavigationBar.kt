/*
 * Draws the main bottom navigation bar as a row with one equal-width, clickable cell per
 * destination. The bar keeps no selection state of its own. It marks as selected the cell whose
 * selectedString equals currentDestination, and reports taps only as an index through
 * onNavigationDestination. The caller must map that index back to a destination and pass in a new
 * currentDestination for the highlight to move.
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import xykj.lvzhi.enums.MainBottomBarDestination

/**
 * The index given to the callback is the position in the destinations list, not the enum ordinal.
 * If no entry matches currentDestination, no cell is highlighted, and an empty list gives an empty
 * bar.
 */
@Composable
fun MainNavigationBar(destinations: List<MainBottomBarDestination>,
    onNavigationDestination: (position: Int)->Unit,
                      currentDestination: String,
                      modifier: Modifier=Modifier) {
    // The background is applied before navigationBarsPadding, so the colour also fills the system
    // navigation bar inset while the cells sit above it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .navigationBarsPadding(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        destinations.forEachIndexed { index, destination ->
            val selected = destination.selectedString == currentDestination
            // The title colour follows the selection, in step with the icon swap below.
            val titleColor = if (selected) Color(0xFF1685A9) else Color(0xFF696969)
            // weight(1f) gives every cell the same width. Because clickable comes after padding,
            // the 7dp vertical padding is outside the tap area.
            Column(
                modifier = Modifier
                        .weight(1f)
                        .padding(vertical = 7.dp)
                        .clickable { onNavigationDestination(index) },
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // The icon has no content description because the text label below already names
                // the tab.
                Image(painter = painterResource(if(selected) destination.selectedIcon
                else destination.unSelectedIcon),
                    contentDescription = null,
                    modifier = Modifier
                            .size(25.dp)
                )
                Spacer(modifier = Modifier
                        .height(5.dp))
                Text(text = stringResource(destination.titleTextId),
                    color = titleColor,
                    style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
