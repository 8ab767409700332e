/*
 * Shows the detail page for one flower from four state flows of an injected view model: name,
 * info, favourite flag and flower record. Any new emission from one of them recomposes the parts
 * that read it. The top bar holds a back arrow and a star whose picture follows the favourite
 * flag. Tapping the star runs onFavoriteClick, which copies the flower into a FavoriteFlower, asks
 * the view model to add or delete it, then flips the flag. Below the bar, a banner shows the
 * info's images and a lazy list shows five labelled lines and a section titled with the name.
 */
package xykj.lvzhi.ui.flower

import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import xykj.lvzhi.R
import xykj.lvzhi.data.entity.flower.FavoriteFlower
import xykj.lvzhi.data.entity.flower.Flower
import xykj.lvzhi.data.entity.flower.FlowerInfo
import xykj.lvzhi.ui.common.BannerItem
import xykj.lvzhi.ui.common.CommonTopAppBar
import xykj.lvzhi.viewmodel.flower.FlowerInfoViewModel

/**
 * 描述: 花草花卉百科 详情
 */
//创建一个Composable函数,用来显示花草的详细信息
@Composable
fun FlowerInfoScreen(navController: NavController, flowerInfoViewModel: FlowerInfoViewModel = hiltViewModel()) {
    // The State holders themselves, not their values, are handed to the child items and the click
    // handler, so each reads .value when it runs and sees the latest emission.
    val flowerName = flowerInfoViewModel.flowerName.collectAsState()
    val flowerInfo = flowerInfoViewModel.flowerInfo.collectAsState()
    val isFavoriteFlower = flowerInfoViewModel.isFavoriteFlower.collectAsState()
    val flower = flowerInfoViewModel.flower.collectAsState()
    Column(Modifier.fillMaxSize()) {
        CommonTopAppBar(Modifier) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp), Arrangement.SpaceBetween, Alignment.CenterVertically
            ) {
                // SpaceBetween pushes the arrow to the left edge, the star to the right edge and
                // the title to the middle.
                Image(
                    painter = painterResource(R.drawable.outline_arrow_back_white),
                    contentDescription = null,
                    modifier = Modifier
                        .size(35.dp)
                        .padding(2.dp)
                        .clickable {
                            // navigateUp leaves this screen for the previous destination on the
                            // back stack.
                            navController.navigateUp()
                        },
                )
                Text(
                    "绿植花卉详情",
                    modifier = Modifier,
                    textAlign = TextAlign.Center,
                    fontSize = 16.sp,
                    color = Color.White
                )
                // The star drawable is picked again on each recomposition, so the image follows
                // the flag whenever its flow emits.
                Image(
                    painterResource(
                        if (isFavoriteFlower.value) R.drawable.ic_star_selected
                        else R.drawable.ic_star_un_selected
                    ),
                    null,
                    Modifier
                        .size(35.dp)
                        .padding(2.dp)
                        .clickable {
                            // Because State holders are passed in, a tap reads the flag and flower
                            // as they are at that moment, not as they were when this lambda was
                            // built.
                            onFavoriteClick(flower, isFavoriteFlower, flowerInfoViewModel)
                        })
            }
        }
        Column(
            Modifier
                .fillMaxSize()
                .background(Color(0xFFE0FFFF))
        ) {
            // Base path for flower images, handed to the banner along with the image fields of the
            // info.
            val resUrl = "https://www.flora-host.example:627/common/resource/images/flowers/"

            BannerItem(resUrl, flowerInfo.value.image, flowerInfo.value.imageSrc)
            Spacer(modifier = Modifier.height(5.dp))
            LazyColumn(
                Modifier
                    .fillMaxWidth()
                    .padding(4.dp)
            ) {
                // Entries appear in the order they are declared: the five labelled lines first,
                // then the brief section last.
                item { flowerInfoItem1(flowerInfo) }
                item { flowerInfoItem2(flowerInfo) }
                item { flowerInfoItem3(flowerInfo) }
                item { flowerInfoItem4(flowerInfo) }
                item { flowerInfoItem5(flowerInfo) }
                item { flowerInfoItem6(flowerName, flowerInfo) }
            }
        }
    }
}

/**
 * The detail sections, one line each: the label and the value from flowerInfo.
 */
@Composable
fun flowerInfoItem1(flowerInfo: State<FlowerInfo>) = FlowerInfoLine("温度：", flowerInfo.value.temperature)

@Composable
fun flowerInfoItem2(flowerInfo: State<FlowerInfo>) = FlowerInfoLine("光照：", flowerInfo.value.sunshine)

@Composable
fun flowerInfoItem3(flowerInfo: State<FlowerInfo>) = FlowerInfoLine("水份：", flowerInfo.value.water)

@Composable
fun flowerInfoItem4(flowerInfo: State<FlowerInfo>) = FlowerInfoLine("PH值：", flowerInfo.value.ph)

@Composable
fun flowerInfoItem5(flowerInfo: State<FlowerInfo>) = FlowerInfoLine("易难：", flowerInfo.value.difficulty)

/**
 * The brief and the description, under a centred "<name>简介" title.
 */
@Composable
fun flowerInfoItem6(flowerName: State<String>, flowerInfo: State<FlowerInfo>) {
    Column(Modifier.fillMaxWidth().padding(vertical = 3.dp)) {
        // The title is the name plus a fixed suffix; an empty name leaves only the suffix.
        Text(
            flowerName.value + "简介",
            Modifier.fillMaxWidth(),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        Text(flowerInfo.value.brief, Modifier.fillMaxWidth().padding(top = 5.dp), fontSize = 18.sp)
        Text(flowerInfo.value.description, Modifier.fillMaxWidth().padding(top = 5.dp), fontSize = 18.sp)
    }
}

/**
 * Label and value are joined with nothing between them, because each label already ends in a
 * full-width colon; a temperature value "20" shows as "温度：20".
 */
@Composable
private fun FlowerInfoLine(label: String, value: String) {
    Text(
        label + value,
        Modifier.fillMaxWidth().padding(vertical = 3.dp),
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold
    )
}

/**
 * Removes the shown flower from the favourites when the star is on, saves it when off, and flips
 * the star at once.
 */
fun onFavoriteClick(
    flower: State<Flower>,
    isFavoriteFlower: State<Boolean>,
    flowerInfoViewModel: FlowerInfoViewModel
) {
    // The flag is read once, so the add-or-delete choice and the flipped value both come from the
    // same reading.
    val favorite = isFavoriteFlower.value
    // Fields are passed by position, so this list must follow FavoriteFlower's constructor order;
    // adding or reordering fields on either class means updating it here.
    val favoriteFlower = with(flower.value) {
        FavoriteFlower(id, name, latinName, alias, title, cover, coverSrc, author, status, hot, createTime, updateTime, description)
    }
    if (favorite) {
        flowerInfoViewModel.deleteFavoriteFlower(favoriteFlower)
    } else {
        flowerInfoViewModel.addFavoriteFlower(favoriteFlower)
    }
    // The flag is flipped right after the request is made; nothing here checks the outcome of the
    // add or delete first.
    flowerInfoViewModel.updateIsFavoriteFlower(!favorite)
}
