/*
 * Shows the saved places as a tappable list, or a hint when none exist. LocalPlaceRoute reads the
 * place list from LocalPlaceViewModel and passes it, with the view model's delete call, to
 * LocalPlaceScreen. The screen decides between the empty hint and a LazyColumn of PlaceItem rows.
 * A tap on a row navigates with that place's name, and a long press passes the place to the delete
 * callback. The top bar offers back navigation and a button that opens the add-place screen.
 */
package xykj.lvzhi.ui.mine.localplace

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.kongzue.dialogx.dialogs.MessageDialog
import xykj.lvzhi.R
import xykj.lvzhi.data.entity.mine.localplace.LocalPlace
import xykj.lvzhi.data.viewmodel.mine.localplace.LocalPlaceViewModel
import xykj.lvzhi.ui.common.CommonTopAppBar

@Composable
fun LocalPlaceRoute(
    toBack: () -> Unit,
    navigateAddLocalPlace: () -> Unit,
    navigateLocalLzhh: (String) -> Unit,
    localPlaceViewModel: LocalPlaceViewModel
){
    // The SnapshotStateList itself is passed on, not a copy, so the screen reads the live list.
    // When the view model adds or removes an entry, the screen recomposes and switches between the
    // empty hint and the list as needed.
    val allLocalPlaces = localPlaceViewModel.allLocalPlaces
    LocalPlaceScreen(
        toBack = toBack,
        allLocalPlaces = allLocalPlaces,
        deleteLocalPlace = { localPlaceViewModel.deleteLocalPlace(it) },
        navigateAddLocalPlace = navigateAddLocalPlace,
        navigateLocalLzhh = navigateLocalLzhh
    )
}

@Composable
fun LocalPlaceScreen(
    toBack: () -> Unit = {},
    allLocalPlaces: SnapshotStateList<LocalPlace>,
    deleteLocalPlace: (LocalPlace) -> Unit = {},
    navigateAddLocalPlace: () -> Unit = {},
    navigateLocalLzhh: (String) -> Unit = {},
){

    // The context is read once here and handed to every PlaceItem, so the rows do not look it up
    // themselves.
    val context = LocalContext.current
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.primary),
        topBar = {
            CommonTopAppBar(Modifier) {
                // SpaceBetween pins the back icon to the start and the add icon to the end. Both
                // icons are 35dp wide, so the title sits in the visual centre of the bar.
                Row (modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically) {
                    //返回按钮
                    Image(painter = painterResource(id = R.drawable.outline_arrow_back_white),
                        contentDescription = null,
                        modifier = Modifier
                            .size(35.dp)
                            .padding(2.dp)
                            .clickable { toBack() })
                    //标题文本
                    Text(text = "园圃管理", color = Color.White, fontSize = 16.sp, textAlign = TextAlign.Center)
                    //添加按钮
                    Image(painter = painterResource(id = R.drawable.ic_add_white),
                        contentDescription = null,
                        modifier = Modifier
                            .size(35.dp)
                            .clickable { navigateAddLocalPlace() })
                }
            }
        }
    ) { innerPaddingValues ->
        if (allLocalPlaces.isEmpty()) {
            // Only shown when the list has no entries. It takes the whole padded content area in
            // place of the LazyColumn.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPaddingValues),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(text = "提示信息")
                Text(text = "您还没有添加位置信息")
                Text(text = "点击右上角 + 添加位置信息")
            }
        } else {
            // Rows are keyed by id, which keeps each row's state with its entry when another entry
            // is removed. Ids must be unique, because Compose rejects duplicate keys in a lazy
            // list. A tap passes the place's name, not its id, to navigation. A long press passes
            // the whole entry straight to deleteLocalPlace.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPaddingValues),
                contentPadding = PaddingValues(3.dp),
                verticalArrangement = Arrangement.spacedBy(3.dp)
            ) {
                //位置列表
                items(
                    allLocalPlaces,
                    key = { it.id }
                ) { localPlace ->
                    PlaceItem(
                        click = { navigateLocalLzhh(localPlace.name) },
                        longClick = { deleteLocalPlace(localPlace) },
                        localPlace = localPlace,
                        context = context,
                    )
                }
                //仅有两个位置时在列表末尾显示提示
                if (allLocalPlaces.size == 2) {
                    // The tip is added after the keyed rows and has no key of its own. It appears
                    // only at exactly two entries, so with 1 or 3 places it is not shown.
                    item{ LocalPlaceTip() }
                }
            }
        }
    }
}

/**
 * 列表末尾的提示：长按删除位置
 */
@Composable
fun LocalPlaceTip() {
    // Fills the row width with 8dp padding, so the two lines are centred below the last list
    // entry.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = "提示信息")
        Text(text = "长按条目删除位置信息")
    }
}
