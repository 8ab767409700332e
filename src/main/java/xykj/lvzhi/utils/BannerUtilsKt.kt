/*
 * Shows a 250 dp banner that pages through comma-separated image names, each loaded from the base
 * URL plus its name. When the names string is empty it shows only the placeholder drawable. A
 * coroutine effect advances the pager after each delay and wraps around at the end. A pointer
 * listener restarts that countdown when a finger goes down and comes up on the same page. A row of
 * dots marks the current page, and a click reports the current page's image name.
 */
@file:JvmName("BannerUtilsKt")

package xykj.lvzhi.utils

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChangeConsumed
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberImagePainter
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import xykj.lvzhi.R

@OptIn(ExperimentalFoundationApi::class, ExperimentalPagerApi::class)
@Composable
fun BannerUtils(
    baseUrl:String,
    imageUrls:String,
    timeMillis:Long = 5000,
    loadImage: Int = R.drawable.loading,
    indicatorAlignment: Alignment = Alignment.BottomCenter,
    onClick: (String) -> Unit = {}
){
    // Each entry becomes one page, so "a.jpg,b.jpg" gives two pages, loaded as baseUrl + "a.jpg"
    // and baseUrl + "b.jpg".
    val list = imageUrls.split(",")
    Box(modifier = Modifier
        .background(MaterialTheme.colors.background)
        .fillMaxWidth()
        .height(250.dp)
    ){
        // An empty string splits into a list holding one empty name, so it is handled here and no
        // pager is built.
        if("" == imageUrls){
            androidx.compose.foundation.Image(
                painter = painterResource(id = loadImage),
                contentDescription = null,
                contentScale = ContentScale.FillWidth,
                modifier = Modifier
                    .fillMaxSize()
            )
        }else{
            val pageState = rememberPagerState(
                initialPage = 0
            )
            // Its value never matters, only its flips: each flip is a new effect key, which
            // cancels the running delay and starts it again.
            var myPageState by remember {
                mutableStateOf(false)
            }
            // Stores the page under the finger at touch-down, so the release can tell whether the
            // page changed in between.
            var currentPage = 0
            // The effect restarts whenever the page changes or the flag flips, so every page gets
            // the full `timeMillis` before the next advance.
            LaunchedEffect(key1 = pageState.currentPage, myPageState) {
                if (pageState.pageCount > 0) {
                    // 设置自动转换时间
                    kotlinx.coroutines.delay(timeMillis)
                    // From the last page this wraps around: with 3 URLs, page 2 goes back to page 0.
                    pageState.animateScrollToPage((pageState.currentPage + 1) % pageState.pageCount)
                }
            }
            HorizontalPager(
                count = list.size,
                state = pageState,
                modifier = Modifier
                    .pointerInput(pageState.currentPage) {
                        awaitPointerEventScope {
                            while (true) {
                                // The Initial pass sees each event before the pager's own drag
                                // handling acts on it.
                                val e = awaitPointerEvent(PointerEventPass.Initial)
                                val change = e.changes.firstOrNull()!!
                                // Once a move has been consumed the loop exits and the block ends,
                                // so no more events are read until the `pointerInput` key (the
                                // current page) changes.
                                if (change.positionChangeConsumed()) break
                                if (change.changedToDownIgnoreConsumed()) {
                                    currentPage = pageState.currentPage
                                } else if (change.changedToUpIgnoreConsumed()) {
                                    pageState.targetPage
                                    // A release on the same page it was pressed on, with more than
                                    // one page, flips the flag and restarts the auto-advance
                                    // countdown.
                                    if (currentPage == pageState.currentPage && pageState.pageCount > 1) {
                                        // 执行修改改变执行函数的值
                                        myPageState = !myPageState
                                    }
                                }
                            }
                        }
                    }
                    .clickable { onClick(list[pageState.currentPage]) }
                    .fillMaxSize(),
            ) { page ->
                val imagePainter = rememberImagePainter(
                    data = baseUrl + list[page]
                )
                // `FillBounds` stretches each image to the full banner box, and the image is
                // clipped to rounded corners.
                androidx.compose.foundation.Image(
                    painter = imagePainter,
                    contentDescription = null,
                    contentScale = ContentScale.FillBounds,
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(10.dp))
                )
            }
            // This box lies over the pager, at the chosen alignment, inset 6 dp from the bottom
            // and sides.
            Box(
                modifier = Modifier
                    .align(indicatorAlignment)
                    .padding(start = 6.dp, end = 6.dp, bottom = 6.dp)
            ){
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Draws one dot per entry in the list, so the number of dots always equals the
                    // page count.
                    list.forEachIndexed{ index, _ ->
                        val indicatorSize = remember {
                            mutableStateOf(5.dp)
                        }
                        // The current page's dot grows from 5 dp to 7 dp, and the
                        // `animateContentSize` below animates that change in size.
                        indicatorSize.value = if (pageState.currentPage == index) 7.dp else 5.dp
                        val color = if (pageState.currentPage == index) MaterialTheme.colors.primary else Color.Gray
                        Box(
                            modifier = Modifier
                                .clip(CircleShape)
                                .background(color)
                                .animateContentSize()
                                .size(indicatorSize.value)
                        )
                        // The 4 dp gaps go only between dots, so three dots get two gaps.
                        if (index != list.lastIndex){
                            Spacer(modifier = Modifier.height(0.dp).width(4.dp))
                        }
                    }
                }
            }
        }
    }
}
