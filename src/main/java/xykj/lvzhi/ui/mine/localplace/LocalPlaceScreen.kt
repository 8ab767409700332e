/*
 * Shows the stored places as picture cards under a top bar with back and add buttons.
 * LocalPlaceScreen takes the place list from the view model, shows hint text when the list is
 * empty or has exactly two entries, and draws each entry with PlaceItem. PlaceItem turns gestures
 * into the callbacks it is given: a tap opens LocalLzhhScreen with the place name, and a long
 * press opens a confirmation dialog whose OK button calls deleteLocalPlace on the view model. Each
 * card's cover is either a bundled picture or the stored cover string, loaded through Coil.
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
import xykj.lvzhi.data.entity.mine.localplace.LocalPlace
import xykj.lvzhi.ui.common.CommonTopAppBar
import xykj.lvzhi.ui.screenroute.ScreenRoute
import xykj.lvzhi.viewmodel.mine.localplace.LocalPlaceViewModel

@Composable()
fun LocalPlaceScreen(
    navController: NavController,
    localPlaceViewModel: LocalPlaceViewModel = hiltViewModel(),
) {
    // The context is handed to every PlaceItem, which needs it to build its Coil ImageRequest.
    val context= LocalContext.current
    // remember keeps the same list reference across recompositions, so the checks and the
    // LazyColumn below all read that one object.
    val list = remember {
        localPlaceViewModel.allLocalPlaces
    }
    Column (
        modifier = Modifier
            .fillMaxSize()
        ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The bar holds three parts spread with SpaceBetween: the back arrow on the left, the
        // centred title, and the add icon on the right.
        CommonTopAppBar(modifier = Modifier,
            content = {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp)
                    ,
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ){
                    Image(
                        painter = painterResource(id = R.drawable.outline_arrow_back_white),
                        contentDescription = null,
                        modifier = Modifier
                            .size(35.dp)
                            .padding(2.dp)
                            .clickable {
                                // navigateUp pops back to whichever screen opened this one.
                                navController.navigateUp()
                            },
                    )
                    Text(
                        text = "园圃管理",
                        modifier = Modifier,
                        color = Color.White,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center,
                    )
                    Image(
                        painter = painterResource(id = R.drawable.ic_add_white),
                        contentDescription = null,
                        modifier = Modifier
                            .size(35.dp)
                            .clickable {
                                // The add screen is reached only from this icon.
                                navController.navigate(ScreenRoute.AddLocalPlaceScreen.route)
                            },
                    )
                }
            }
        )

        Column(
            modifier = Modifier
                .padding(4.dp)
                .fillMaxSize()
            ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            // This hint is drawn above the LazyColumn, which is still composed with zero items
            // when the list is empty.
            if(list.isEmpty()) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ){
                    Text(text = "提示信息")
                    Text(text = "您还没有添加位置信息")
                    Text(text = "点击右上角 + 添加位置信息")
                }
            }

            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ){
                // Keys come from each place's id, and Compose requires keys to be unique within a
                // lazy list, so two places sharing an id make the list throw.
                items(items = list, key = { it.id}) {
                    // Deletion is not immediate: PlaceItem first shows a confirmation dialog, and
                    // deleteLocalPlace runs only when its OK button is pressed.
                    PlaceItem(
                        localPlace = it,
                        click = {
                            navController.navigate(ScreenRoute.LocalLzhhScreen.withArgs(it.name))
                        },
                        longClick = {
                            localPlaceViewModel.deleteLocalPlace(it)
                        },
                        context = context
                    )
                }
            }

            // The delete hint appears only when there are exactly two entries; one entry or three
            // or more leave it hidden.
            if(list.size == 2){
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ){
                    Text(text = "提示信息")
                    Text(text = "长按条目删除位置信息")
                }
            }
        }
    }
}

/**
 * Draws one place card and reports its gestures through click and longClick; the caller decides
 * what those do.
 */
@Composable
fun PlaceItem(
    click: () -> Unit = {},
    longClick: () -> Unit = {},
    localPlace: LocalPlace,
    context: Context
){


    Box(
        modifier = Modifier
            .fillMaxWidth()
            .pointerInput(Unit) {
                // detectTapGestures tells a short tap from a long press, so a long press never
                // also fires onTap.
                detectTapGestures(
                    onLongPress = {

                        val box = MessageDialog.show(
                            /*title = */"警告",
                            /*message = */"您将删除『${localPlace.name}』位置",
                            /*btnText = */"确定",
                            /*cancelButtonText = */"取消"
                        )
                        box.setOkButton { dialog, v ->
                            longClick()
                            false
                        }
                    },
                    onTap = {
                        click()
                    },
                )
            }
        ,
        contentAlignment = Alignment.BottomCenter,
    ){
        // The two preset cover tokens map to bundled mipmap ids, an Int, and any other value
        // passes through unchanged, so draw may hold either an Int or the stored cover value. For
        // example, "INIT_LOCAL_PLACE_WORK" becomes R.mipmap.work.
        val draw = when(localPlace.cover){
            "INIT_LOCAL_PLACE_HOME" -> R.mipmap.jia
            "INIT_LOCAL_PLACE_WORK" -> R.mipmap.work
            else -> localPlace.cover
        }

        // a blank cover falls back to the default picture
        val singe = if (draw is String && draw.isBlank()) R.mipmap.bg_add_01 else draw

        // Coil accepts both kinds of data here: a resource id for the presets or the cover string
        // for any other cover. The 30f radius rounds all four corners of the loaded bitmap.
        val requst = ImageRequest.Builder(context)
            .data(data = singe)
            .crossfade(true)
            .transformations(RoundedCornersTransformation(30f,))
            .build()
        // The ratio is about 16:9, so a card 360dp wide is about 202.5dp tall. The placeholder
        // shows until the image has loaded, and Crop fills that box without distortion.
        AsyncImage(
            model = requst,
            contentDescription = localPlace.description,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.77777778f)
            ,
            placeholder = painterResource(id = R.drawable.ic_placeholder),
            contentScale = ContentScale.Crop,
        )

        // Because the Box aligns its children to BottomCenter, this 40dp black strip at one third
        // opacity lies over the bottom of the picture so the white text on it stays readable.
        Surface(
            modifier = Modifier
                .height(40.dp)
                .fillMaxWidth()
                .alpha(.33f)
                .clip(RoundedCornerShape(8.dp))
                .background(Color.Black),
            color = Color.Black
        ) {

        }
        // The row has the same 40dp height as the strip and sits on top of it, with the name on
        // the left and the date on the right.
        Row(
            modifier = Modifier
                .height(40.dp)
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
            ,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ){
            Text(
                text = buildAnnotatedString {
                    // The annotated string holds only the plain name, with no styles added.
                    append(localPlace.name)
                },
                modifier = Modifier
                    .padding(horizontal = 4.dp),
                color = Color.White,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // Only the first ten characters of insertDatetime are shown, and substring throws
            // StringIndexOutOfBoundsException if the stored value is shorter than ten characters.
            Text(
                text = "${localPlace.insertDatetime.substring(0,10)}",
                modifier = Modifier
                    .padding(horizontal = 4.dp),
                color = Color.White,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
