/*
 * Shows one flower's details from a flower passed in as JSON, and lets the user add it to or
 * remove it from locally stored favorites. The decoded flowerId drives two ViewModels:
 * FlowerInfoViewModel supplies lzhhState, whose loading, success and failure cases pick what is
 * drawn, and LocalFlowerViewModel looks up, inserts and deletes the stored copy. A LiveData
 * observer on that lookup only ever turns the favorite flag on, while the heart's click handlers
 * set or clear it directly. FlowerBanner splits a comma-separated image string into pager pages,
 * advances them on a timer and restarts the timer when a touch drag lands on a different page.
 */
package xykj.lvzhi.ui.flower

import android.app.Application
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import kotlinx.coroutines.delay
import xykj.lvzhi.R
import xykj.lvzhi.data.model.FlowerModel
import xykj.lvzhi.data.model.entity.LocalFlower
import xykj.lvzhi.ui.LzhhState
import xykj.lvzhi.ui.common.RefreshLoadingLzhh
import xykj.lvzhi.util.TimestampUtil as TimestampUtils
import xykj.lvzhi.viewmodel.FlowerInfoViewModel
import xykj.lvzhi.viewmodel.LocalFlowerViewModel
import xykj.lvzhi.viewmodel.LocalFlowerViewModelFactory

/**
 * 花花详情页面，可选择是否加入收藏
 */
@ExperimentalMaterialApi
@Composable
fun FlowerDetailsScreen(navController: NavController, flowerJson: String?) {
    // 生命周期观察者
    val lifecycleOwner = LocalLifecycleOwner.current
    // Starts false each time the screen enters composition; it becomes true only through the
    // observer below or a tap on the empty heart.
    val isFavorite = remember {
        mutableStateOf(false)
    }
    val context = LocalContext.current
    val application = context.applicationContext as Application
    // A new factory is built on every recomposition, but viewModel() calls it only when the store
    // owner has no LocalFlowerViewModel yet.
    val flowerViewModelFactory = LocalFlowerViewModelFactory(application)
    val localFlowerViewModel = viewModel<LocalFlowerViewModel>(
        viewModelStoreOwner = LocalViewModelStoreOwner.current ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"),
        factory = flowerViewModelFactory
    )

    // A null flowerJson, or a null result from fromJson, draws nothing at all; an exception thrown
    // by fromJson is not caught here.
    flowerJson?.let { json ->
        val moshi = Moshi.Builder().build()
        val jsonAdapter: JsonAdapter<FlowerModel.PageFlower.Flower> = moshi.adapter(FlowerModel.PageFlower.Flower::class.java)
        // The third argument is ignoreCase = false, so only the exact token is turned into "/"
        // before parsing, for every occurrence in the string.
        jsonAdapter.fromJson(json.replace("**FMSH**", "/", false))?.let { flower ->

            val flowerFavoriteLiveData = remember(localFlowerViewModel, flower.flowerId) {
                // Keyed on the ViewModel and flowerId, so recompositions reuse one LiveData built
                // from the lookup Flow; the delete handler below reads its current value.
                localFlowerViewModel.selectLocalFlowerByFlowerId(flower.flowerId).asLiveData()
            }
            // This observer is added once per query and removed when it leaves composition, and it
            // only ever sets the flag to true; clearing it happens in the click handler below.
            DisposableEffect(flowerFavoriteLiveData, lifecycleOwner) {
                // Null emissions are ignored, so a lookup that finds no row leaves the flag as it
                // was rather than clearing it.
                val observer = Observer<Any?> { data ->
                    data?.let {
                        isFavorite.value = true
                    }
                }
                // Tied to lifecycleOwner, so the observer gets values only while that lifecycle is
                // at least STARTED.
                flowerFavoriteLiveData.observe(lifecycleOwner, observer)
                onDispose { flowerFavoriteLiveData.removeObserver(observer) }
            }

            // Ignores modelClass and always builds a FlowerInfoViewModel for the captured
            // flowerId. No key is passed to viewModel() below, so the store owner keeps one
            // FlowerInfoViewModel and this factory, with its flowerId, is used only when it is
            // first created.
            val flowerInfoViewModelFactory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T: ViewModel> create(modelClass: Class<T>): T {
                    return FlowerInfoViewModel(flower.flowerId) as T
                }
            }
            // 拿到花花基本信息
            val flowerInfoViewModel = viewModel<FlowerInfoViewModel>(
                viewModelStoreOwner = LocalViewModelStoreOwner.current ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"),
                factory = flowerInfoViewModelFactory
            )
            // The when below branches on the state as read during this composition.
            val lzhhState = flowerInfoViewModel.lzhhState.value

            when (lzhhState) {
                // 请求数据时 要做的事情
                is LzhhState.Loading -> {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(brush = Brush.verticalGradient(listOf(Color(0xFF87CEFA), Color(0xFFF0FFFF)))),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Takes 60% of the width with a transparent background; this clickable
                        // Surface overload is why the screen needs ExperimentalMaterialApi.
                        Surface(
                            modifier = Modifier.fillMaxWidth(0.6f),
                            color = Color.Transparent,
                            onClick = EmptyAction::invoke
                        ) {
                            RefreshLoadingLzhh()
                        }
                    }
                }
                // 加载完成时 要做的事情
                is LzhhState.SuccessFlowerInfo -> {
                    Column(
                        modifier = Modifier
                            .background(color = Color(0xFFE0FFFF))
                            .fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Passes the raw comma-separated imageSrc; the banner does its own
                        // splitting.
                        FlowerBanner(lzhhState.flowerInfoModel.data.imageSrc)

                        Spacer(modifier = Modifier.height(5.dp))

                        // Each item gets the whole success state and picks its own fields from it.
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(8.dp)
                        ) {
                            item {
                                FlowerDifficultyItem(lzhhState)
                            }

                            item {
                                FlowerDetailsSunshineItem(lzhhState)
                            }

                            item {
                                FlowerDetailsWaterItem(lzhhState)
                            }

                            item {
                                FlowerTemperatureItem(lzhhState)
                            }

                            item {
                                FlowerPhItem(lzhhState)
                            }

                            item {
                                // The brief item is the only one that also receives the decoded
                                // flower from the JSON.
                                FlowerBriefItem(flower, lzhhState)
                            }
                        }
                    }

                    // Emitted as a sibling after the Column rather than inside it, so where the
                    // heart is placed depends on the layout hosting this screen.
                    Box(modifier = Modifier.fillMaxWidth()) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.CenterVertically
                        ) {

                            // The red heart means the flower is stored; tapping it removes it, and
                            // tapping the plain heart adds it.
                            if (isFavorite.value) {
                                Image(
                                    painter = painterResource(id = R.drawable.favorite_red),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .size(50.dp)
                                        .padding(10.dp)
                                        .clickable {
                                            // Deletes the row the lookup last delivered; if none
                                            // has arrived yet, nothing is deleted but the flag is
                                            // still cleared. Since the observer only sets true,
                                            // the flag stays false until a later non-null
                                            // emission.
                                            flowerFavoriteLiveData.value?.let { localFlowerViewModel.deleteLocalFlower(it) }
                                            isFavorite.value = false
                                        }
                                )
                            } else {
                                Image(
                                    painter = painterResource(id = R.drawable.favorite),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .size(50.dp)
                                        .padding(10.dp)
                                        .clickable {
                                            // The stored entry is stamped with the current time as
                                            // its first constructor argument.
                                            val timestamp = TimestampUtils()
                                            // Copies the flower's fields in the constructor's
                                            // order, so a change to LocalFlower's parameters must
                                            // be mirrored here.
                                            val localFlower = LocalFlower(timestamp.lzhhGetDateTimeLong(), flower.alias, flower.createTime, flower.description, flower.flowerId, flower.latinName, flower.name, flower.showHot, flower.showIndex, flower.state, flower.thumbSrc, flower.title, flower.updateTime, flower.userWho)
                                            localFlowerViewModel.insertLocalFlower(localFlower)
                                            // Set straight away rather than waiting for the insert
                                            // or for the observer to report the new row.
                                            isFavorite.value = true
                                        }
                                )
                            }
                        }
                    }
                }
                is LzhhState.Failure -> {
                    // Failure shows only this centred message, with no retry.
                    Text(
                        text = "获取数据失败...",
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center
                    )
                }
                else -> {
                    // Any other state shows a plain message.
                    Text(text = "未知错误...")
                }
            }
        }
    }
}


/**
 * Banner of pages built from comma-separated image paths. An empty string shows the loadImage
 * drawable instead; timeMillis is the wait before auto-advancing, and onClick receives the path of
 * the page showing when tapped.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun FlowerBanner(
    imageUrls: String,
    timeMillis: Long = 5000L,
    @androidx.annotation.DrawableRes loadImage: Int = R.drawable.loading,
    indicatorAlignment: Alignment = Alignment.BottomCenter,
    onClick: (name: String) -> Unit = {},
) {

    // For example "/a.jpg,/b.jpg" gives two pages; a trailing comma adds an empty entry and so an
    // extra page.
    val list = imageUrls.split(",")

    Box(
        modifier = Modifier
            .background(MaterialTheme.colors.background)
            .fillMaxWidth()
            .height(250.dp)
    ) {
        if ("" == imageUrls) {
            Image(
                painter = painterResource(id = loadImage),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillWidth
            )
        } else {
            // Always starts on the first page when first remembered.
            val pagerState = rememberPagerState(
                initialPage = 0
            )

            // 翻页后切换此值以重新开始自动轮播计时
            val isDo = remember { mutableStateOf(false) }

            // 记录上次手势所在的页码
            var currentPageIndex = 0

            // Keyed on the current page and isDo, so a page change or an isDo toggle cancels the
            // pending delay and starts a fresh one. With 3 pages on page 2, the next target is (2
            // + 1) % 3 = 0. The pageCount check keeps an empty pager from a division by zero.
            LaunchedEffect(pagerState.currentPage, isDo.value) {
                if (pagerState.pageCount > 0) {
                    delay(timeMillis) // 设置切换的时间单位：毫秒
                    // From the last page this wraps around to the first.
                    pagerState.animateScrollToPage((pagerState.currentPage + 1) % pagerState.pageCount)
                }
            }

            // One page per split entry, matching the indicator dots drawn below.
            HorizontalPager(
                count = list.size,
                state = pagerState,
                modifier = Modifier
                    .pointerInput(pagerState.currentPage) {
                        // Keyed on the current page, so this loop restarts after each page change.
                        // It only reads events and never consumes them, so the pager's own drag
                        // handling still works.
                        awaitPointerEventScope {
                            while (true) {
                                val event = awaitPointerEvent()
                                event.changes.forEach { pointerInputChange ->
                                    if (pointerInputChange.type != PointerType.Touch) return@forEach
                                    // Only horizontal movement counts; returning leaves the rest
                                    // of this event's changes unchecked.
                                    if (pointerInputChange.positionChange().x != 0.0f) {
                                        // currentPageIndex is a plain local, not remembered, so
                                        // each recomposition of this branch starts it at 0 again.
                                        // A drag seen on a page other than the one recorded stores
                                        // that page and flips isDo to restart the auto-advance
                                        // delay.
                                        if (currentPageIndex != pagerState.currentPage) {
                                            currentPageIndex = pagerState.currentPage
                                            isDo.value = !isDo.value
                                        }
                                        return@forEach
                                    }
                                }
                            }
                        }
                    }
                    .clickable { onClick(list[pagerState.currentPage]) }
                    .fillMaxSize(),
            ) { page -> // 传入的带当前page索引数值
                // 拼接网络图片地址
                val imageSize = 10
                // Each entry is appended straight to a fixed base path with no separator added, so
                // the entry must carry its own leading slash.
                val imageRequest = ImageRequest.Builder(LocalContext.current)
                    .data("http://media-host.example:1990/flowers/images" + list[page])
                    .build()
                // Loaded through the image loader provided by the composition; corners are rounded
                // by imageSize.
                Image(painter = rememberImagePainter(imageRequest, LocalImageLoader.current),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(imageSize.dp, imageSize.dp, imageSize.dp, imageSize.dp)),
                    contentScale = ContentScale.FillBounds // 填充方式高宽满屏
                )
            }
            // Used as the start, end and bottom padding in dp around the dot row.
            val indicatorSize = 6
            Box(
                modifier = Modifier
                    .align(indicatorAlignment)
                    .padding(
                        start = indicatorSize.dp,
                        end = indicatorSize.dp,
                        bottom = indicatorSize.dp
                    )
            ) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // 每一页对应一个指示点
                    repeat(list.size) { page ->
                        // 放入圆的预设值
                        val circleSize =
                            remember { mutableStateOf(5.dp) }

                        // 取当前页数值进行判断
                        circleSize.value = if (pagerState.currentPage == page) 7.dp else 5.dp
                        // 当前页的指示点使用主色调
                        val color = if (pagerState.currentPage == page) {
                            // The dot of the current page uses the theme's primary colour and is 7
                            // dp; the others are grey and 5 dp.
                            MaterialTheme.colors.primary // 主色调
                        } else {
                            Color.Gray
                        }
                        // animateContentSize sits before size so the 5 dp to 7 dp change it
                        // measures is animated rather than jumping.
                        Box(
                            modifier = Modifier
                                .clip(CircleShape)
                                .background(color)
                                .animateContentSize() // 添加动画效果
                                .size(circleSize.value)
                        )
                        // Gaps go only between dots, so n dots get n − 1 spacers.
                        if (page != list.lastIndex) {
                            Spacer(modifier = Modifier
                                .height(0.dp)
                                .width(4.dp))
                        }
                    }
                }
            }
        }
    }
}
