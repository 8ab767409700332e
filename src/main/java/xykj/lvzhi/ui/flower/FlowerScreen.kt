package xykj.lvzhi.ui.flower

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemsIndexed
import xykj.lvzhi.R
import xykj.lvzhi.ui.common.CommonTopAppBar
import xykj.lvzhi.viewmodel.flower.FlowerViewModel

/**
 * 同城苗木Flower 商品分类页面
 */
@Composable
fun FlowerScreen(navController: NavController, flowerViewModel: FlowerViewModel = hiltViewModel()) {
    // 当前的 Activity
    val activity = LocalContext.current as Activity

    // 定义彩虹渐变边框
    val rainbowColorsBrush = remember {
        Brush.sweepGradient(
            listOf(
                Color(0xFF9575CD),
                Color(0xFFBA68C8),
                Color(0xFFE57373),
                Color(0xFFFFB74D),
                Color(0xFFFFF176),
                Color(0xFFAED581),
                Color(0xFF4DD0E1),
                Color(0xFF9575CD)
            )
        )
    }
    // 同城苗木的分类
    val flowerCategories = flowerViewModel.flowerCategories
    // 热门苗木
    val items = flowerViewModel.hotFlowers.collectAsLazyPagingItems()

    // Keyed on Unit, this runs once when the screen first enters composition, not on every
    // recomposition. Returning to the screen after it has left composition runs it again.
    LaunchedEffect(Unit) {
        // The hot list is filtered by these three grade labels. Changing or reordering them
        // changes which items the paging source returns.
        flowerViewModel.selectHotFlowersByFlower(listOf("拾级", "玖级", "捌级"))
    }

    Column(modifier = Modifier
        .fillMaxSize()
        .background(Color.White)) {
        // 头部
        CommonTopAppBar {
            Image(
                painter = painterResource(id = R.mipmap.white_qblz),
                contentDescription = null,
                modifier = Modifier
                    .padding(5.dp)
                    .size(35.dp)
                    .border(width = 1.dp, brush = rainbowColorsBrush, shape = RoundedCornerShape(8.dp))
                    .clickable { navController.navigate(FlowerRoute.FLOWER_SIGN.path) }
            )
            Surface(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .weight(1f), // 占据剩余宽度
                color = Color(0x33FFFFFF)
            ) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            navController.navigate(FlowerRoute.FLOWER_SEARCH.path)
                        }
                        .padding(8.dp),
                    text = "花吧搜索苗木商品",
                    textAlign = TextAlign.Center,
                    color = Color.White
                )
            }
            Image(
                painter = painterResource(id = R.mipmap.white_lzsc),
                contentDescription = null,
                modifier = Modifier
                    .padding(5.dp)
                    .size(35.dp)
                    .border(width = 1.dp, brush = rainbowColorsBrush, shape = RoundedCornerShape(8.dp))
                    .clickable { navController.navigate(FlowerRoute.FLOWER_STONE.path) }
            )
        }

        // 分类
        LazyVerticalGrid(
            columns = GridCells.Fixed(5),
            modifier = Modifier
                .fillMaxWidth()
                .height(195.dp)
        ) {
            // 网格项
            itemsIndexed(flowerCategories) { _, category ->
                Card(
                    colors = CardDefaults.cardColors(containerColor = Color.Green),
                    shape = RoundedCornerShape(16.dp),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(all = 4.dp) // 默认内边距
                        .clickable {
                            // The category ID is appended as a path segment after the detail
                            // route, so the route must declare a matching argument.
                            navController.navigate(
                                "${FlowerRoute.FLOWER_CATEGORY_DETAIL.path}/${category.categoryID}"
                            )
                        }
                ) {
                    Text(
                        text = category.name ?: "",
                        fontSize = 14.sp,
                        color = Color.White,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(10.dp)
                    )
                }
            }
        }

        // 处理不同的加载状态
        when (items.loadState.refresh) {
            is LoadState.Loading -> {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CircularProgressIndicator()
                }
            }

            is LoadState.Error -> {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(text = stringResource(id = R.string.error_network), textAlign = TextAlign.Center)
                }
            }

            is LoadState.NotLoading -> {
                // A refresh that finishes with zero items shows the no-data text. The list is
                // built only when there is at least one item, so an empty list is never laid out.
                if (items.itemCount == 0) {
                    // 无数据
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(text = stringResource(id = R.string.success_no_data), textAlign = TextAlign.Center)
                    }
                } else {
                    // 热门苗木
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(horizontal = 2.dp),
                        verticalArrangement = Arrangement.spacedBy(2.dp)
                    ) {
                        // Paging items may still be placeholders while their page loads, so every
                        // field is read through a null-safe call and the row falls back to blank
                        // or placeholder text instead of failing.
                        itemsIndexed(items) { index, flower ->
                            Column(
                                modifier = Modifier
                                    .clip(RoundedCornerShape(16.dp))
                                    .clickable(onClick = {
                                        val path = FlowerRoute.FLOWER_DETAIL.path
                                        navController.navigate(
                                            "$path/${flower?.flowerID}"
                                        )
                                    })
                                    .background(if (index % 2 == 0) Color.LightGray else Color.White) // 奇偶行交替背景色
                                    .padding(4.dp) // 添加一些内边距
                            ) {
                                Row(
                                    modifier = Modifier
                                        .padding(4.dp)
                                        .fillMaxWidth()
                                ) {
                                    // The small image loads the URL form of the cover, while the
                                    // gallery receives the raw cover string and image list. Its
                                    // callback hands them to showFlowerGallery together with the
                                    // current Activity.
                                    GlideImage(
                                        imageUrl = flower?.coverImage.toUrl(),
                                        imageView = Gallerys(
                                            imageUrl = flower?.coverImage ?: "",
                                            images = flower?.images
                                        ) { imageUrl, images, onSuccess ->
                                            showFlowerGallery(
                                                activity = activity,
                                                coverImage = imageUrl,
                                                images = images,
                                                onSuccess = onSuccess
                                            )
                                        },
                                        modifier = Modifier
                                            .width(110.dp) // 设置固定宽度
                                            .height(110.dp) // 设置高度
                                            .clip(RoundedCornerShape(8.dp)), // 设置圆角
                                        contentScale = ContentScale.Crop // 设置缩放类型
                                    )
                                    Column(
                                        modifier = Modifier
                                            .padding(4.dp)
                                            .fillMaxWidth()
                                    ) {
                                        // 格式化商品名
                                        val name = "${flower?.name}${if (flower?.sizeUnit?.isNotEmpty() == true) "${flower.sizeUnit}" else ""}${if (flower?.diameter?.isNotEmpty() == true) " ${flower.diameter}" else ""}${if (flower?.height?.isNotEmpty() == true) " ${flower.height}" else ""}${if (flower?.crown?.isNotEmpty() == true) " ${flower.crown}" else ""}${if (flower?.synonym?.isNotEmpty() == true) " ${flower.synonym}" else ""}"
                                        Text(text = name, maxLines = 1, fontWeight = FontWeight.Bold)
                                        Row(verticalAlignment = Alignment.CenterVertically) {
                                            Text(
                                                text = "¥${flower?.price?.toString() ?: "面议"} ",
                                                textAlign = TextAlign.Center,
                                                color = Color.Red, // 设置字体颜色为红色
                                                fontWeight = FontWeight.Bold // 加粗字体
                                            )
                                            Image(
                                                painter = painterResource(id = R.mipmap.odds),
                                                modifier = Modifier.size(16.dp),
                                                contentDescription = "概率符号"
                                            )
                                        }
                                        Text(
                                            text = "报价：${flower?.commission.oddsString()}",
                                            color = Color.Blue,
                                            textAlign = TextAlign.Start
                                        )
                                        Row { // 打折信息
                                            // The clearance icon is shown only when the flag is
                                            // explicitly true. A null flag hides it.
                                            if (flower?.isClearance == true) {
                                                Image(
                                                    painter = painterResource(id = R.mipmap.clearance_icon),
                                                    modifier = Modifier.size(16.dp),
                                                    contentDescription = "打折"
                                                )
                                            }
                                            // Quantity and unit are shown together only when
                                            // quantity is present. Otherwise the negotiable
                                            // placeholder replaces both.
                                            Text(text = "数量：${if (flower?.quantity.isNullOrEmpty()) "面议" else "${flower?.quantity}${flower?.unit}"}")
                                            Text(
                                                modifier = Modifier.padding(horizontal = 4.dp),
                                                text = "苗龄：${flower?.seedlingAge ?: "无"}"
                                            )
                                        }
                                        // A missing shop name renders as empty text, so the line
                                        // still takes up space.
                                        Text(text = flower?.shopName ?: "", fontSize = 10.sp, color = Color.Gray, textAlign = TextAlign.Center)
                                        Text(text = "底标：${flower?.baseLabel ?: "无"}", color = Color.Red, fontSize = 10.sp)
                                        Row(verticalAlignment = Alignment.CenterVertically) {
                                            Text(text = "规格补充：${flower?.specSupplement.toString().ifEmpty { "无" }}", fontSize = 10.sp)
                                            Spacer(modifier = Modifier.width(8.dp)) // 可选添加分隔空间
                                            // 星级评价
                                            (1..5).forEach { index ->
                                                Icon(
                                                    imageVector = if (index <= (flower?.score ?: 0)) Icons.Filled.Star else Icons.Outlined.Star,
                                                    contentDescription = "",
                                                    tint = MaterialTheme.colorScheme.primary
                                                )
                                            }
                                        }
                                        Text(text = "设备型号：${flower?.deviceModel.toString().ifEmpty { "未知高配设备" }}", color = Color.Green, maxLines = 1)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
