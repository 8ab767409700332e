/*
 * Shows the user-flower list: UserFlowerScreen reads lzhhState from a UserFlowerViewModel and, in
 * the success state, lists the entries newest first; every other state shows a status message
 * instead. UserFlowerItem draws each entry with its name, alias, first image, author and date.
 * Tapping an entry serializes it to JSON with Moshi and navigates to the details route, carrying
 * the JSON as a path segment.
 */
package xykj.lvzhi.ui.user_flower

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import coil.compose.rememberImagePainter
import com.squareup.moshi.Moshi
import xykj.lvzhi.R
import xykj.lvzhi.data.model.UserFlowerModel
import xykj.lvzhi.ui.DetailsScreen
import xykj.lvzhi.ui.LzhhState
import xykj.lvzhi.ui.flower.ShowErrorMessage
import xykj.lvzhi.viewmodel.UserFlowerViewModel

@ExperimentalMaterialApi
@Composable
fun UserFlowerScreen(navController: NavController) {
    // Without an owner the screen fails at once. viewModel(it) returns the instance scoped to that
    // owner and creates it on first use, so other screens using the same owner get the same
    // object.
    val userFlowerViewModel: UserFlowerViewModel =
        LocalViewModelStoreOwner.current?.let { viewModel(it) }
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    Column(Modifier
        .fillMaxSize()
        .background(color = Color(0xFFE0FFFF))) {
        val flowerResponse = userFlowerViewModel.lzhhState.value
        // The else branch catches every state not matched above, so an unexpected state still
        // shows a message.
        when (flowerResponse) {
            is LzhhState.SuccessUserFlower -> {
                LazyColumn {
                    // updateTime is compared as a string, so this order matches time order only
                    // when every value has the same zero-padded layout. For example, "2021-10-01"
                    // sorts above "2021-09-30" because '1' > '0' at the sixth character.
                    val items = flowerResponse.userFlowerModel.data.data.sortedByDescending { it.updateTime }
                    // Each entry gets its own item with no key, so items are tracked by their
                    // position.
                    for (flower in items) {
                        item {
                            UserFlowerItem(navController, flower)
                        }
                    }
                    // Adds 100dp of blank space after the last entry.
                    item {
                        Spacer(modifier = Modifier.height(100.dp))
                    }
                }
            }
            is LzhhState.Failure -> {
                ShowErrorMessage(message = "获取数据失败...")
            }
            is LzhhState.Loading -> {
                ShowErrorMessage(message = "数据加载中...")
            }
            else -> {
                ShowErrorMessage(message = "未知错误...")
            }
        }
    }
}

@Composable
fun UserFlowerItem(
    navController: NavController,
    userFlower: UserFlowerModel.PageUserFlower.UserFlower
) {
    // The clickable modifier covers the whole card, including text, image and divider.
    Column(
        modifier = Modifier
            .padding(2.dp)
            .clickable {
                // Slashes are masked so the JSON fits into a single route segment
                val userFlowerToJson = Moshi.Builder()
                    .build()
                    .adapter(UserFlowerModel.PageUserFlower.UserFlower::class.java)
                    .toJson(userFlower)
                    .replace("/","**FMSH**")
                // Uri.encode percent-encodes the remaining reserved characters. The details screen
                // must turn "**FMSH**" back into "/" after decoding, or the JSON will not parse.
                navController.navigate(route = DetailsScreen.UserFlowerDetailsScreen.route + "/${Uri.encode(userFlowerToJson)}")
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With equal weights, name and alias each take half of the row.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                text = userFlower.name,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            // The alias is cut to one line with an ellipsis, so a long alias cannot push the row
            // taller.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                text = userFlower.alias,
                overflow = TextOverflow.Ellipsis,
                textAlign = TextAlign.Center,
                maxLines = 1,
            )
        }
        Spacer(modifier = Modifier.height(5.dp))

        // Only the first comma-separated path in imageSrc is used. "/a.jpg,/b.jpg" gives the base
        // plus "/a.jpg". The base has no trailing slash, so stored paths must begin with one. An
        // empty imageSrc splits to [""], which leaves just the base URL.
        val flowerImgUrl =  "http://www.flowers.example:1990/userFlowers/images"
            .plus(userFlower.imageSrc.split(",")[0])

        Image(
            modifier = Modifier
                .fillMaxWidth()
                .height(222.dp)
                .clip(RoundedCornerShape(10.dp)),
            painter = rememberImagePainter(
                data = flowerImgUrl,
                builder = {
                    placeholder(R.drawable.loading)
                    crossfade(true)
                }
            ),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            alignment = Alignment.Center
        )

        Spacer(modifier = Modifier.height(5.dp))
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(start = 10.dp),
                text = "作者：${userFlower.userWho}",
                textAlign = TextAlign.Start
            )
            // Weights of 1f and 2f give the date two-thirds of the row. substring(0,10) keeps the
            // first ten characters and throws if updateTime is shorter than that.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(2f)
                    .padding(end = 10.dp),
                text = "更新日期：${userFlower.updateTime.substring(0,10)}",
                textAlign = TextAlign.End
            )
        }
        Spacer(modifier = Modifier.height(5.dp))
        // A light-gray divider separates this entry from the next one in the list.
        Divider(
            modifier = Modifier
                .padding(horizontal = 4.dp, vertical = 2.dp),
            color = Color.LightGray
        )
        Spacer(modifier = Modifier.height(5.dp))
    }
}
