/*
 * Shows one user flower post passed in as a JSON route argument. The argument has its "**FMSH**"
 * markers turned back into slashes, then Moshi parses it into a UserFlower. If parsing succeeds,
 * the screen draws the name as a heading, an image banner and a row with the author and update
 * date. Below that comes a scrolling list holding the title and the body text. If the argument is
 * null or parsing yields null, nothing is drawn.
 */
package xykj.lvzhi.ui.user_flower

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import com.squareup.moshi.Moshi

import xykj.lvzhi.data.model.UserFlowerModel
import xykj.lvzhi.utils.BannerUtils

@Composable
fun UserFlowerDetailsScreen(
    navController: NavController,
    userFlowerJson:String?,

) {
    // A null argument skips all content, leaving the screen empty instead of showing an error.
    if (userFlowerJson!=null) {
        // A new Moshi instance and adapter are built on every composition that reaches this
        // branch.
        val moshi = Moshi.Builder().build()
        val adapter =
            moshi.adapter(UserFlowerModel.PageUserFlower.UserFlower::class.java)
        // "**FMSH**" stands in for "/" so the JSON can travel as a route argument
        val userFlowerNoReplace = adapter.fromJson(
            userFlowerJson.replace("**FMSH**", "/"))
        // fromJson returns null only for a JSON null literal. Malformed JSON makes it throw
        // instead, so only the null case is silently skipped.
        if (userFlowerNoReplace != null) {
            val userFlower=userFlowerNoReplace as UserFlowerModel.PageUserFlower.UserFlower
            Column(
                modifier = Modifier
                    .background(Color(0xffe0ffff))
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = "${userFlower.name}",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(5.dp),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,

                )
                // The post's imageSrc list goes to BannerUtils together with a fixed base path.
                BannerUtils(baseUrl = "http://www.flowers.example:1990/userFlowers/images", imageUrls = userFlower.imageSrc)
                // Author and date share the row by weight 1:2. On a 300dp inner width the author
                // gets 100dp and the date gets 200dp, with the date right-aligned.
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(5.dp),
                    horizontalArrangement = Arrangement.Center, // 设置 Row 中元素居中
                    verticalAlignment = Alignment.Top) {
                    Text(text = "作者：${userFlower.userWho}"
                        , modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)//设置占比1份
                    )
                    Text(text = "更新日期：${userFlower.updateTime}",
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(2f),
                        textAlign = TextAlign.End)
                }

                // Only the title and body scroll; the name, banner and author row stay fixed
                // above. The list gets whatever height the Column has left after them.
                LazyColumn(modifier = Modifier.fillMaxWidth().padding(5.dp),) {
                    // 标题
                    item {
                        Text(
                            text = userFlower.title,
                            modifier = Modifier
                                .fillMaxWidth()
                            , fontWeight = FontWeight.Normal,
                        )
                        Spacer(modifier = Modifier.height(5.dp))
                    }
                    // 正文
                    item {
                        // The whole body is a single item, so long content is laid out as one Text
                        // block rather than split across lazy items.
                        Text(
                            text = userFlower.userFlowerContent,
                            modifier = Modifier
                                .fillMaxWidth()
                            , fontWeight = FontWeight.Normal,
                        )
                    }
                }
            }
        }
    }
}
