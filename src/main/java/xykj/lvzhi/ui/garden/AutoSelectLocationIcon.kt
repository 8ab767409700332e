/*
 * Builds a composable that draws a location icon whose drawable follows a boolean state. While
 * automatic region selection is on it shows the my-location outline, and otherwise the
 * add-location outline. Calls are delegated to the stored lambda.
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

@JvmInline
value class AutoSelectLocationIcon(
    private val command: @Composable () -> Unit,
) : @Composable () -> Unit by command {
    constructor(
        autoSelectRegionalismCode: State<Boolean>,
    ) : this(
        {
            // The state is read inside the lambda, so the drawable swaps when the flag changes on
            // recomposition.
            Image(
                painter = painterResource(
                    id =
                    if (autoSelectRegionalismCode.value)
                        R.drawable.outline_my_location_blueviolet
                    else
                        R.drawable.outline_add_location_blueviolet,
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(35.dp)
                    .padding(2.dp),
            )
        },
    )
}
