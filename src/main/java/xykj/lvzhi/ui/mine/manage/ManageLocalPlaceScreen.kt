/*
 * Shows the user's saved local places as a list of cover cards and lets them open, add or delete a
 * place. On first composition the screen asks the view model to load all places, then collects its
 * allLocalPlaces stream into local state, so each emission redraws the list. Tapping a card turns
 * the place into JSON and passes it in the route to the flower screen. Long pressing a card opens
 * a confirmation dialog, and only its OK button calls the view model to delete. The top bar goes
 * back or opens the add screen.
 */
package xykj.lvzhi.ui.mine.manage

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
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
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener
import com.squareup.moshi.Moshi
import xykj.lvzhi.R
import xykj.lvzhi.data.entity.mine.localplace.LocalPlace
import xykj.lvzhi.ui.common.CommonTopAppBar
import xykj.lvzhi.ui.screen.ScreenCommon
import xykj.lvzhi.ui.screen.ScreenCommonWithArgs
import xykj.lvzhi.viewmodel.mine.manage.ManageLocalPlaceViewModel

@Composable
fun ManageLocalPlaceScreen(
    navController: NavController,
    model: ManageLocalPlaceViewModel = hiltViewModel()
) {
    // Starts as an empty list, so the empty-state hint is shown until the stream first emits.
    var localPlaces = remember { mutableStateOf(emptyList<LocalPlace>()) }
    // Keyed on Unit, so this runs once while the screen stays composed. The load request is made
    // before collecting, and collect suspends for the effect's lifetime, so later emissions keep
    // replacing the list.
    LaunchedEffect(Unit) {
        model.getAllLocalPlaces()
        model.allLocalPlaces.collect {
            localPlaces.value = it
        }
    }
    Scaffold(
        modifier = Modifier.background(MaterialTheme.colorScheme.primary),
        topBar = {
            CommonTopAppBar(
                Modifier
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_back_e3),
                        contentDescription = null,
                        modifier = Modifier.clickable {
                            // Leaves this screen by returning to the previous back stack entry.
                            navController.popBackStack()
                        }
                    )
                    Text(
                        text = "位置管理",
                        modifier = Modifier,
                        color = Color.White,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center
                    )
                    Image(
                        painter = painterResource(R.drawable.ic_add),
                        contentDescription = null,
                        modifier = Modifier.size(35.dp).clickable {
                            // Opens the add screen with no arguments; the new place only shows
                            // here if the collected stream emits it.
                            navController.navigate(ScreenCommon.AddLocalPlaceScreen.route)
                        },
                    )
                }
            }
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues).fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The hint column fills the available size, but the LazyColumn below is still
            // composed, just with no items.
            if (localPlaces.value.isEmpty()) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(text = "提示信息")
                    Text(text = "您还没有添加位置信息")
                    Text(text = "点击右上角 + 添加位置信息")
                }
            }
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(4.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // Newest update first; sortedByDescending is stable, so places with equal
                // updateDatetime keep their stream order.
                val sortedPlaces = localPlaces.value.sortedByDescending { it.updateDatetime }
                // LazyColumn needs each id to be unique in the list, because a repeated key
                // throws. In the tap handler, Uri.encode escapes the JSON after the slash swap. To
                // rebuild the same JSON, the receiver must decode the argument and turn the marker
                // back into a slash.
                items(sortedPlaces, key = { it.id }) { place ->
                    PlaceItem(
                        click = {
                            val localPlaceJson =
                                Moshi.Builder().build().adapter(LocalPlace::class.java).toJson(place)
                            // "/" would split the route argument, so it is swapped for a marker
                            val replace = localPlaceJson.replace("/", "**LZHH**")
                            navController.navigate("${ScreenCommonWithArgs.LocalFlowerScreen.route}/${Uri.encode(replace)}")
                        },
                        longClick = {
                            model.deleteLocalPlace(place)
                        },
                        localPlace = place
                    )
                }
            }
            // The delete hint appears only when exactly one place exists. With two or more places,
            // no hint is shown.
            if (localPlaces.value.size == 1) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(text = "提示信息")
                    Text(text = "长按条目删除位置信息")
                }
            }
        }
    }
}

/**
 * Draws one place as a 16:9 cover with a darkened bottom strip showing its name and insert date.
 * Taps and long presses go to the given callbacks.
 */
@Composable
fun PlaceItem(click: () -> Unit = {}, longClick: () -> Unit = {}, localPlace: LocalPlace) {
    val context = LocalContext.current
    Box(
        modifier = Modifier.fillMaxWidth().pointerInput(Unit) {
            // detectTapGestures tells a tap from a long press, so one gesture never fires both. A
            // long press only opens the dialog, and longClick runs only from the OK button.
            detectTapGestures(
                onLongPress = {
                    MessageDialog.show("警告", "您将删除『${localPlace.name}』位置", "确定", "取消")
                        .setOkButton(OnDialogButtonClickListener { baseDialog, v ->
                            longClick.invoke()
                            false
                        })
                },
                onTap = {
                    click.invoke()
                }
            )
        },
        contentAlignment = Alignment.BottomCenter
    ) {
        // Coil loads the cover with a crossfade and shows the placeholder drawable meanwhile. It
        // rounds the loaded bitmap's corners by 30 pixels, and the image is cropped to fill the
        // 16:9 box.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(localPlace.cover)
                .crossfade(true)
                .transformations(RoundedCornersTransformation(30f))
                .build(),
            contentDescription = localPlace.description,
            modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f),
            placeholder = painterResource(R.drawable.ic_placeholder),
            contentScale = ContentScale.Crop,
        )
        // Because the Box aligns children to BottomCenter, this 40 dp black layer at 0.33 alpha
        // sits over the bottom of the cover. It dims the image so the white text stays readable,
        // and it has no content of its own.
        Surface(
            modifier = Modifier.height(40.dp).fillMaxWidth()
                .alpha(0.33f)
                .clip(RoundedCornerShape(8.dp))
                .background(Color.Black),
            color = Color.Black,

            ) {

        }
        // Same 40 dp height and bottom alignment as the strip, so the texts line up over it, with
        // the name at the start and the date at the end.
        Row(
            modifier = Modifier.height(40.dp).fillMaxWidth().padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Limited to one line with an ellipsis, so a long name cannot push the date out of the
            // row.
            Text(
                text = buildAnnotatedString { append(localPlace.name) },
                modifier = Modifier.padding(horizontal = 4.dp),
                color = Color.White,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // Keeps only the first ten characters; for a value shaped like yyyy-MM-dd HH:mm:ss
            // that is the date part. A string shorter than ten characters makes substring throw
            // StringIndexOutOfBoundsException.
            Text(
                text = localPlace.insertDatetime.substring(0, 10),
                modifier = Modifier.padding(horizontal = 4.dp),
                color = Color.White,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
