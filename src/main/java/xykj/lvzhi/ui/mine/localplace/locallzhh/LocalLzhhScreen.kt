/*
 * Shows the plant and flower entries stored for one local place, as a list of image cards. The
 * entries are loaded once from the view model and shown with the most recently updated first. A
 * top bar offers back navigation and an add button that opens the add screen with the place name.
 * LocalLzhhScreen keeps the navigation and view-model calls and hands them to each LocalLzhhItem
 * as click and longClick lambdas. A tap on a card opens its info screen by id, and a long press
 * asks for confirmation before the entry is deleted.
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
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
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
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.kongzue.dialogx.dialogs.MessageDialog
import xykj.lvzhi.R
import xykj.lvzhi.data.entity.mine.localplace.locallzhh.LocalLzhh
import xykj.lvzhi.ui.common.CommonTopAppBar
import xykj.lvzhi.ui.screenroute.ScreenRoute
import xykj.lvzhi.viewmodel.mine.localplace.locallzhh.LocalLzhhViewModel

@Composable
fun LocalLzhhScreen(
    navController: NavController,
    localLzhhViewModel: LocalLzhhViewModel = hiltViewModel(),
    localPlaceName: String
) {
    val context = LocalContext.current
    // The view model's collection is remembered once, so every recomposition reads the same
    // object. Loads and deletions appear on screen only if that object itself tells Compose that
    // it changed.
    val list = remember {
        localLzhhViewModel.localLzhhsByLocalPlaceName
    }
    // Keyed on Unit, the load runs once each time the screen enters composition and does not run
    // again on recomposition. A new localPlaceName while the screen stays composed would not
    // trigger a reload.
    LaunchedEffect(key1 = Unit) {
        localLzhhViewModel.getLocalLzhhsByLocalPlaceName(localPlaceName)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {
        CommonTopAppBar(Modifier) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    modifier = Modifier
                        .size(35.dp)
                        .padding(2.dp)
                        .clickable { navController.navigateUp() },
                    painter = painterResource(R.drawable.outline_arrow_back_white),
                    contentDescription = null
                )
                Text(
                    text = "绿植花卉管理",
                    color = Color.White,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )
                Image(
                    modifier = Modifier
                        .size(35.dp)
                        .clickable {
                            // The place name is passed as the route argument, so the add screen
                            // knows which place the new entry belongs to.
                            navController.navigate(
                                ScreenRoute.AddLocalLzhhScreen.withArgs(
                                    localPlaceName
                                )
                            )
                        },
                    painter = painterResource(R.drawable.ic_add_white),
                    contentDescription = null
                )
            }
        }
        Column(
            Modifier.padding(4.dp)
        ) {
            // This hint is drawn together with the LazyColumn below, which is empty in this case,
            // and it fills the remaining space.
            if (list.isEmpty()) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    Text(
                        text = "提示信息"
                    )
                    Text(
                        text = "您还没有添加绿植花卉信息"
                    )
                    Text(
                        text = "点击右上角 + 添加绿植花卉信息"
                    )
                }
            }
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // A new sorted copy is built on each recomposition. Keying by id keeps each card
                // tied to its entry when the order changes or an entry is deleted. Ids must be
                // unique, because LazyColumn rejects duplicate keys. For example, an entry updated
                // later than another is listed above it.
                items(list.sortedByDescending { it.updateDatetime }, key = { it.id }) {
                    LocalLzhhItem(
                        click = {
                            navController.navigate(
                                ScreenRoute.LocalLzhhInfoScreen.withArgs(
                                    it.id
                                )
                            )
                        },
                        longClick = {
                            localLzhhViewModel.deleteLocalLzhh(it)
                        },
                        localLzhh = it,
                        context = context
                    )
                }
            }
            // The long-press deletion hint appears only when exactly one entry exists. With zero
            // entries the empty hint shows instead, and with two or more entries neither hint
            // shows.
            if (list.size == 1) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    Text(
                        text = "提示信息"
                    )
                    Text(
                        text = "长按条目删除绿植花卉信息"
                    )
                }
            }
        }
    }
}

/**
 * Draws one entry as a 16:9 cover image with a translucent caption strip along its bottom edge,
 * showing the name on the left and the insert date on the right. The Box aligns its children to
 * BottomCenter, so the strip and the row overlap the lower part of the image.
 */
@Composable
fun LocalLzhhItem(
    click: () -> Unit = {},
    longClick: () -> Unit = {},
    localLzhh: LocalLzhh,
    context: Context
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .pointerInput(Unit) {
                // Tap and long press are handled by the same detector. A tap calls click right
                // away. A long press only shows a confirmation dialog naming the entry, and
                // longClick runs only when the OK button is pressed.
                detectTapGestures(
                    onLongPress = {
                        MessageDialog.show(
                            "警告",
                            "您将删除『${localLzhh.name}』",
                            "确定",
                            "取消"
                        ).setOkButton { _, _ ->
                            longClick()
                            false
                        }
                    }, onTap = {
                        click()
                    }
                )
            },
        contentAlignment = Alignment.BottomCenter
    ) {
        // A blank cover falls back to a bundled mipmap resource id, which Coil also accepts as
        // data. The 30f corner rounding is applied to the loaded bitmap in pixels before
        // ContentScale.Crop fits it into the 16:9 box.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(localLzhh.cover.ifBlank { R.mipmap.bg_add_01 })
                .crossfade(true)
                .transformations(
                    RoundedCornersTransformation(30f),
                )
                .build(),
            contentDescription = localLzhh.description,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f),
            placeholder = painterResource(id = R.drawable.ic_placeholder),
            contentScale = ContentScale.Crop
        )
        // This 40dp black strip at 0.33 alpha sits behind the caption text, so the white text
        // stays readable on light covers.
        Surface(
            modifier = Modifier
                .height(40.dp)
                .fillMaxWidth()
                .alpha(0.33f)
                .clip(RoundedCornerShape(8.dp))
                .background(color = Color.Black),
            color = Color.Black,
            content = {}
        )
        // The row has the same 40dp height as the strip and the same bottom alignment, so the text
        // lines up with the strip.
        Row(
            modifier = Modifier
                .height(40.dp)
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                modifier = Modifier
                    .padding(horizontal = 4.dp),
                text = buildAnnotatedString {
                    append(localLzhh.name)
                },
                color = Color.White,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // Takes the first ten characters of insertDatetime as the shown date. For example, a
            // 19-character value is cut down to its first 10 characters. A value shorter than ten
            // characters makes substring throw StringIndexOutOfBoundsException.
            Text(
                modifier = Modifier
                    .padding(horizontal = 4.dp),
                text = localLzhh.insertDatetime.substring(0, 10),
                color = Color.White,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }

}
