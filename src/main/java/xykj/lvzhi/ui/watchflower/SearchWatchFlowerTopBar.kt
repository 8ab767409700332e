/*
 * Builds a keyword search field that sits inside the shared top app bar. The composable keeps no
 * state of its own. The caller owns the query and gets every edit through onTextChange, and must
 * pass the new value back as text or the field will not change. Pressing the keyboard's search key
 * sends the current text to onSearchClicked, and the close icon either clears the query or asks
 * the caller to close the search.
 */
package xykj.lvzhi.ui.watchflower

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import xykj.lvzhi.R
import xykj.lvzhi.ui.common.CommonTopAppBar

/**
 * text must be the caller's latest stored query, since both the search and close actions read it
 * directly.
 */
@Composable
fun SearchWatchFlowerTopBar(
    modifier: Modifier = Modifier,
    text: String,
    onTextChange: (String) -> Unit,
    onSearchClicked: (String) -> Unit,
    onCloseClicked: () -> Unit,
){
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The weight(1f) on the Surface needs the layout scope that CommonTopAppBar's content
        // lambda supplies, and it lets the field take the space left in the bar.
        CommonTopAppBar(
            content = {
                Surface(
                    modifier = Modifier
                        .padding(horizontal = 4.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .weight(1f),
                    color = Color(0x33FFFFFF)
                ) {
                    // With singleLine, the keyboard shows a search key instead of a new line, and
                    // onSearch sends text as it was at the last recomposition.
                    OutlinedTextField(
                        value = text,
                        onValueChange = { onTextChange.invoke(it) },
                        placeholder = {
                            Text(text = "搜索养花记录关键字", fontSize = 14.sp, color = Color(0xFF999999))
                        },
                        leadingIcon = { Icon(painter = painterResource(R.mipmap.ic_search), contentDescription ="ic_search") },
                        trailingIcon = {
                            // Clears the text first; closes the search only when it is already empty
                            IconButton(onClick = {
                                if(text.isNotEmpty()){
                                    // Clearing goes through the caller, so the field only empties
                                    // once the caller stores the empty string.
                                    onTextChange.invoke("")
                                }else{
                                    // Because clearing comes first, a query needs two taps to
                                    // close: one clears it, the next closes the search.
                                    onCloseClicked.invoke()
                                }
                            }) {
                                // The contentDescription is the label that screen readers announce
                                // for this button.
                                Icon(imageVector = Icons.Filled.Close, contentDescription = "ic_close")
                            }
                        },
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                        keyboardActions = KeyboardActions(onSearch = {
                            onSearchClicked.invoke(text)
                        }),
                        singleLine = true,
                    )
                }
            }
        )
    }
}
