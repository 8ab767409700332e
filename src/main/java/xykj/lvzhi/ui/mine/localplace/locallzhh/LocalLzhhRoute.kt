/*
 * Displays the LocalLzhh records for one local place name and lets the user add, open or delete
 * them. LocalLzhhRoute connects the view model to the stateless LocalLzhhScreen. It passes in the
 * view model's list and a delete callback, and asks the view model once to load records for the
 * place name. LocalLzhhScreen draws a top bar with back and add buttons. Below it shows either an
 * empty-state hint or the records, newest first, where a click opens a record and a long click
 * deletes it. Because the list is a SnapshotStateList, any change the view model makes to it
 * recomposes the screen.
 */
package xykj.lvzhi.ui.mine.localplace.locallzhh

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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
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
import xykj.lvzhi.data.entity.mine.localplace.locallzhh.LocalLzhh
import xykj.lvzhi.viewmodel.mine.localplace.locallzhh.LocalLzhhViewModel
import xykj.lvzhi.ui.common.CommonTopAppBar

@Composable
fun LocalLzhhRoute(
    toBack: () -> Unit,
    navigateAddLocalLzhh: (localPlace: String) -> Unit,
    navigateLocalLzhhInfo: (lzhhId: String, lzhhName: String) -> Unit,
    localLzhhViewModel: LocalLzhhViewModel,
    localPlaceName: String,
) {
    // The view model's list object is passed straight to the screen, so records that arrive after
    // the load below show up through recomposition.
    val localLzhhs = localLzhhViewModel.localLzhhsByLocalPlaceName
    LocalLzhhScreen(
        toBack = toBack,
        navigateAddLocalLzhh = navigateAddLocalLzhh,
        navigateLocalLzhhInfo = navigateLocalLzhhInfo,
        deleteLocalLzhh = { localLzhhViewModel.deleteLocalLzhh(it) },
        localPlaceName = localPlaceName,
        localLzhhsByLocalPlaceName = localLzhhs
    )
    // With Unit as its key, this effect runs once when the route enters composition and not on
    // later recompositions. A new localPlaceName alone does not start another load.
    LaunchedEffect(Unit) {
        localLzhhViewModel.getLocalLzhhsByLocalPlaceName(localPlaceName)
    }
}

/**
 * Only localPlaceName and the list must be supplied; every callback defaults to a no-op.
 */
@Composable
fun LocalLzhhScreen(
    toBack: () -> Unit = {},
    navigateAddLocalLzhh: (localPlace: String) -> Unit = {},
    navigateLocalLzhhInfo: (lzhhId: String, lzhhName: String) -> Unit = { _: String, _: String -> },
    deleteLocalLzhh: (LocalLzhh) -> Unit = {},
    localPlaceName: String,
    localLzhhsByLocalPlaceName: SnapshotStateList<LocalLzhh>,
) {
    // The context is read once here and handed to each LocalLzhhItem.
    val context = LocalContext.current

    // The content below applies innerPaddingValues only in the non-empty branch.
    Scaffold(
        modifier = Modifier.background(MaterialTheme.colorScheme.primary),
        topBar = {
            CommonTopAppBar(modifier = Modifier) {
                // 标题栏
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    //返回按钮
                    Image(
                        painter = painterResource(id = R.drawable.outline_arrow_back_white),
                        contentDescription = null,
                        modifier = Modifier
                            .size(35.dp)
                            .padding(2.dp)
                            .clickable { toBack() }
                    )
                    // The place name appears in brackets ahead of the fixed title text.
                    Text(
                        text = "[$localPlaceName]绿植花卉管理",
                        color = Color.White,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center,
                    )
                    // The add action passes the current place name along, so the add screen
                    // receives the place the new record belongs to.
                    Image(
                        painter = painterResource(id = R.drawable.ic_add_white),
                        contentDescription = null,
                        modifier = Modifier
                            .size(35.dp)
                            .clickable {
                                //添加绿植花卉信息
                                navigateAddLocalLzhh(localPlaceName)
                            }
                    )
                }
            }
        }
    ) { innerPaddingValues ->
        if (localLzhhsByLocalPlaceName.isEmpty()) {
            // This empty-state column fills the whole content area without the Scaffold padding,
            // so its centre ignores the top bar's height.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // These lines are a heading, a note that nothing has been added yet, and a pointer
                // to the + button in the top right.
                Text("提示信息")
                Text("您还没有添加绿植花卉信息")
                Text("点击右上角 + 添加绿植花卉信息")
            }
        } else {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPaddingValues),
                contentPadding = PaddingValues(3.dp),
                verticalArrangement = Arrangement.spacedBy(3.dp),
            ) {
                // The sort runs each time the LazyColumn content is rebuilt and leaves the state
                // list's own order unchanged. For example, records updated at times 1, 3 and 2
                // display in the order 3, 2, 1.
                val sortedLocalLzhhs = localLzhhsByLocalPlaceName.sortedByDescending { it.updateDatetime }
                // Keying by id keeps each row tied to its record when the order changes. Lazy
                // lists reject duplicate keys, so ids within the list must be unique.
                items(sortedLocalLzhhs, key = { it.id }) { localLzhh ->
                    LocalLzhhItem(
                        click = {
                            //绿植花卉详细情况
                            navigateLocalLzhhInfo(localLzhh.id, localLzhh.name)
                        },
                        longClick = {
                            //删除该条记录!
                            deleteLocalLzhh(localLzhh)
                        },
                        localLzhh = localLzhh,
                        context = context
                    )
                }
            }
            // This hint appears only when exactly one record exists. It is drawn after the list in
            // the same content area, so it sits over the list. With two or more records it is
            // hidden.
            if (localLzhhsByLocalPlaceName.size == 1) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The second line tells the user that a long press on an entry deletes it.
                    Text("提示信息")
                    Text("长按条目删除绿植花卉信息")
                }
            }
        }
    }
}
