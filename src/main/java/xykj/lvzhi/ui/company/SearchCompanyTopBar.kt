/*
 * Draws a single-line search field inside a CommonTopAppBar and keeps no state of its own. The
 * field always shows the caller's `text`, and every edit goes back through onTextChange. The
 * keyboard's search key passes the current text to onSearchClicked. The close icon either clears
 * the text or, when it is already empty, calls onCloseClicked.
 */
package xykj.lvzhi.ui.company

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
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
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import xykj.lvzhi.ui.common.CommonTopAppBar

/**
 * The caller must store what onTextChange receives and pass it back as text, or typed characters
 * never appear in the field.
 */
@Composable
fun SearchCompanyTopBar(
    modifier: Modifier = Modifier,
    text: String,
    onTextChange: (String) -> Unit,
    onSearchClicked: (String) -> Unit,
    onCloseClicked: () -> Unit
) {
    Column(
        modifier = Modifier,
        Arrangement.Top, Alignment.Start
    ) {
        // The field sits on a Surface tinted with ARGB 0x33FFFFFF (white at about 20% opacity),
        // clipped to 16dp rounded corners after the horizontal padding.
        CommonTopAppBar(
            content = {
                Surface(
                    modifier = Modifier
                        .padding(horizontal = 4.dp)
                        .clip(
                            RoundedCornerShape(16.dp)
                        ).weight(1f),
                    color = Color(0x33FFFFFF)
                ) {
                    // ImeAction.Search makes the soft keyboard offer a search key, which is
                    // handled by onSearch below.
                    val keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search)
                    // Sends the text from the latest composition, so the query matches what the
                    // field currently shows.
                    val keyboardActions = KeyboardActions(onSearch = {
                        onSearchClicked(text)
                    })
                    // singleLine keeps Enter from adding a newline, so the keyboard's search key
                    // is offered instead.
                    OutlinedTextField(
                        value = text,
                        onValueChange = onTextChange,
                        placeholder = {
                            Text("Search")
                        },
                        leadingIcon = {
                            Icon(Icons.Default.Search, contentDescription = null)
                        },
                        keyboardOptions = keyboardOptions,
                        keyboardActions = keyboardActions,
                        singleLine = true,
                        trailingIcon = {
                            // Clears the query first; closes the search bar once it is already empty
                            IconButton(onClick = {
                                if (text.length > 0) {
                                    // With text "abc", the first click sends "" through the
                                    // caller's state; the next click takes the else branch.
                                    onTextChange("")
                                } else {
                                    // Runs only when the text is already empty.
                                    onCloseClicked()
                                }
                            }) {
                                Icon(Icons.Default.Close, contentDescription = null)
                            }
                        }
                    )
                }
            }
        )
    }

}
