/*
 * Shows the green plants stored for one local place. The place arrives as escaped JSON in a route
 * argument, and its name is decoded on each composition. A one-time effect asks the view model for
 * that place's flowers. It then waits for the view model's state to fill and copies the result
 * into a snapshot list. That list drives the empty hint, the lazy list and the single-item hint.
 * LocalFlowerItem draws one entry as a 16:9 cover with a darkened caption strip, and it passes
 * taps and long presses to the caller's callbacks.
 */
package xykj.lvzhi.ui.mine.manage

import androidx.compose.foundation.background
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import kotlinx.coroutines.delay
import xykj.lvzhi.R
import xykj.lvzhi.data.entity.mine.localplace.LocalPlace
import xykj.lvzhi.data.local.entity.LocalFlower
import xykj.lvzhi.ui.common.CommonTopAppBar
import xykj.lvzhi.viewmodel.mine.manage.ManageLocalFlowerViewModel

@Composable
fun ManageLocalFlowerScreen(
    navController: NavController,
    localPlaceJson: String?,
    model: ManageLocalFlowerViewModel = hiltViewModel()
) {

    // Remembered so the effect below reads the same holder across recompositions. It stays empty
    // when no JSON argument is given, so the lookup then runs with an empty name.
    val localPlaceName = remember { mutableStateOf("") }
    // Runs on every recomposition, not once, so the Moshi builder and adapter are rebuilt each
    // time the screen recomposes.
    if (localPlaceJson != null) {
        // "/" is encoded as "**LZHH**" so the JSON can travel in a route argument
        val localPlaceJson1 = localPlaceJson.replace("**LZHH**", "/")
        val moshi = Moshi.Builder().build()
        val jsonAdapter: JsonAdapter<LocalPlace> = moshi.adapter(LocalPlace::class.java)
        // Moshi returns null for a JSON literal null. Malformed input makes fromJson throw rather
        // than return null, so the else branch only covers the null case.
        val localPlaceData = jsonAdapter.fromJson(localPlaceJson1)
        if (localPlaceData != null) {
            localPlaceName.value = localPlaceData.name
        } else {
            // Fallback name used when the JSON decodes to null.
            localPlaceName.value = "\u5171\u4eab\u7eff\u690d"
        }
    }

    val list = remember { mutableStateListOf<LocalFlower>() }
    // The Unit key makes this run once while the screen stays in composition. A later change to
    // localPlaceName does not restart the lookup.
    LaunchedEffect(Unit) {
        model.getLocalFlowersByLocalPlace(localPlaceName.value)
        // Polls the view model's state every 100 ms. It leaves the loop only after at least one
        // flower has arrived, and the loop ends when the composable leaves composition.
        while (model.localFlowersByLocalPlace.value.isEmpty()) {
            delay(100)
        }
        // Copied once. Later changes to the view model's list are not mirrored here unless other
        // code edits this list.
        list.addAll(model.localFlowersByLocalPlace.value)
    }

    // 最外层容器布局
    Scaffold(
        modifier = Modifier.background(MaterialTheme.colorScheme.primary),
        topBar = {
            CommonTopAppBar(
                modifier = Modifier
            ) {
                // The row content helper returns a composable lambda, which is invoked at once
                // inside the app bar slot. It also receives the original, still-escaped JSON.
                ManageLocalFlowerRowContent(
                    navController,
                    localPlaceJson
                )()
            }
        }
    ) { pdv ->
        Column(
            Modifier.padding(pdv)
        ) {
            // The hint column fills the size of the padded column when the list is empty, and the
            // LazyColumn is still composed after it.
            if (list.isEmpty()) {
                Column(
                    modifier = Modifier
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text("提示信息")
                    Text("您还没有添加绿植花卉信息")
                    Text("点击右上角 + 添加绿植花卉信息")
                }
            }

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth(),
                contentPadding = PaddingValues(4.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // LocalFlowerListContent returns a lambda over the lazy list scope. Passing this
                // lets it add item entries for every element of list.
                LocalFlowerListContent(list, navController, model)(this)
            }

            // A second hint appears only when exactly one entry is present. It sits below the list
            // in the same column.
            if (list.size == 1) {
                Column(
                    modifier = Modifier
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text("提示信息")
                    Text("长按条目删除绿植花卉信息")
                }
            }
        }
    }
}

@Composable
fun LocalFlowerItem(
    click: () -> Unit = {},
    longClick: () -> Unit = {},
    localFlower: LocalFlower
) {

    // BottomCenter alignment stacks the surface and row on the lower edge of the image, so
    // together they form a caption bar over the cover.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .pointerInput(Unit) {
                // A single detector separates the two gestures. A long press fires longClick and
                // no tap, and a short press fires click.
                detectTapGestures(
                    onLongPress = {
                        longClick()
                    },
                    onTap = {
                        click()
                    }
                )
            },
        contentAlignment = Alignment.BottomCenter
    ) {
        val context = LocalContext.current
        // The cover is loaded from localFlower.cover, with a crossfade and rounded corners of 30
        // px applied to the bitmap.
        val request = ImageRequest.Builder(context)
            .data(localFlower.cover)
            .crossfade(true)
            .transformations(
                RoundedCornersTransformation(30f)
            )
            .build()
        // Shown while the request loads.
        val painter: Painter = painterResource(id = R.drawable.ic_placeholder)
        // The width is the full item width and the height follows from 16:9. For example, a 320 dp
        // width gives 180 dp, and Crop fills that box.
        AsyncImage(
            model = request,
            contentDescription = localFlower.description,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f),
            placeholder = painter,
            contentScale = ContentScale.Crop
        )

        // A black strip at 33% opacity behind the text. It matches the row's 40 dp height so white
        // text stays readable over bright covers.
        Surface(
            modifier = Modifier
                .height(40.dp)
                .fillMaxWidth()
                .alpha(.33f)
                .clip(RoundedCornerShape(8.dp))
                .background(Color.Black),
            color = Color.Black
        ) { }
        Row(
            modifier = Modifier
                .height(40.dp)
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // Name on the left, cut to one line with an ellipsis. SpaceBetween pushes the date to
            // the right edge.
            Text(
                text = buildAnnotatedString { append(localFlower.name) },
                modifier = Modifier
                    .padding(horizontal = 4.dp),
                color = Color.White,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // Keeps only the first ten characters of the stored timestamp. The value must have at
            // least ten characters, or substring throws.
            val insertDatetime = localFlower.insertDatetime.substring(0, 10)

            Text(
                text = insertDatetime,
                modifier = Modifier.padding(horizontal = 4.dp),
                color = Color.White,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
