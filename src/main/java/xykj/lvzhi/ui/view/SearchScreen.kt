/*
 * Shows a flower search page: a text field holds the query, and the results, loading or failure
 * state come from a SearchViewModel. The query starts as the passed-in name. Tapping the trailing
 * search icon or pressing the keyboard's Done action sends the current text to getFlowersByFlower
 * and hides the keyboard. Below the field, the view model's lzhhState is read on each composition,
 * and a `when` picks which content to draw.
 */
package xykj.lvzhi.ui.view

import android.app.Application
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import xykj.lvzhi.ui.LzhhState
import xykj.lvzhi.ui.flower.ShowErrorMessage
import xykj.lvzhi.viewmodel.SearchViewModel
import xykj.lvzhi.viewmodel.SearchViewModelFactory

/***
 * 查询
 */
@ExperimentalMaterialApi
@ExperimentalComposeUiApi
@Composable
fun SearchScreen(navController: NavController, name:String?) {
    // The typed text is kept across recompositions; a null name starts the field empty instead of
    // failing.
    var message by remember { mutableStateOf(name.orEmpty()) }

    val keyboardController = LocalSoftwareKeyboardController.current
    val context = LocalContext.current.applicationContext as Application
    // The factory gets the text as it stands on the first composition together with the
    // Application context. viewModel() reuses any instance already stored for this owner, so later
    // edits to the text do not rebuild it; new searches go through getFlowersByFlower.
    val viewModel: SearchViewModel =
        viewModel(factory = SearchViewModelFactory(message,context),
            modelClass = SearchViewModel::class.java)
    Column(
        modifier = Modifier.fillMaxSize()
            .background(Color(0xFFE0FFFF))
    ) {
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(start = 30.dp, top = 10.dp, end = 30.dp, bottom = 10.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The trailing icon and keyboardActions run the same two steps, so either way of
            // starting a search behaves the same.
            OutlinedTextField(
                modifier = Modifier.fillMaxWidth(),
                value = message,
                onValueChange = { newText -> message = newText },
                textStyle = MaterialTheme.typography.body1,
                label = { Text(text = "搜索") },
                leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
                trailingIcon = {
                    IconButton(onClick = {
                        viewModel.getFlowersByFlower(message)
                        keyboardController?.hide()
                    }) {
                        Icon(Icons.Filled.Search, contentDescription = "搜索")
                    }
                },
                // 配置键盘相关选项
                keyboardActions = KeyboardActions(
                    onDone = {
                        viewModel.getFlowersByFlower(message)
                        // 键盘隐藏
                        keyboardController?.hide()
                    }
                ),
                // 单行输入
                singleLine = true,
                colors = TextFieldDefaults.textFieldColors(),
            )
        }

        // The state is read during composition, so the branch drawn matches whatever the view
        // model holds when this screen recomposes.
        val state = viewModel.lzhhState.value
        when (state) {
            is LzhhState.SuccessFlower -> {
                LazyColumn(modifier = Modifier.background(Color(0xFFE0FFFF))){
                    // Each flower in the result list becomes its own lazy item, and FlowerItem
                    // gets the NavController.
                    state.flowerModel.data.data.forEach {
                        item { FlowerItem(navController,flower = it) }
                    }
                    // A successful result with no flowers shows one centred notice. It quotes the
                    // text currently in the field, which may differ from the searched text if the
                    // user typed again afterwards.
                    if(state.flowerModel.data.data.isEmpty()){
                        item {
                            Text(text = "Sorry，系统没有查到->${message}", modifier = Modifier.fillMaxWidth()
                                .padding(5.dp),
                                textAlign = TextAlign.Center)
                        }
                    }else{
                        item {  }
                    }
                }
            }

            is LzhhState.Failure -> {
                // Failure, Loading and any other state all reuse ShowErrorMessage and differ only
                // in the text shown.
                ShowErrorMessage(message = "获取数据失败...")
            }

            is LzhhState.Loading -> {
                ShowErrorMessage(message = "数据加载中...")
            }

            else -> {
                // This branch catches any LzhhState other than SuccessFlower, Failure and Loading.
                ShowErrorMessage(message = "未知错误...")
            }
        }
    }

}
