/*
 * Builds a scrolling profile page: a header picture followed by four tappable menu rows.
 * UserScreen stacks the pieces as LazyColumn items and adds a light gray divider after each row,
 * while the header draws its own divider. Each row composable has the same layout and differs only
 * in its icon, its label and the string it passes to DetailsScreen.UserDetailsScreen.withArgs
 * before calling navController.navigate, so one details route serves all four entries and the
 * argument tells them apart. No state is held here; every tap goes straight to the NavController
 * that is passed in.
 */
package xykj.lvzhi.ui.user

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import xykj.lvzhi.R
import xykj.lvzhi.ui.DetailsScreen

@Composable
fun UserScreen(
    navController: NavController
) {
    // Five items are laid out in a fixed order; the pale cyan background shows wherever the rows
    // and dividers leave gaps, such as the padding around each divider.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFFE0FFFF))
    ) {
        // The user info block draws its own divider, so the item adds none after it.
        item {
            UserInfo()
        }
        // Each row item pairs the row with its divider, so the two are composed and scrolled
        // together; the 2 dp vertical padding keeps the rows close, unlike the 10 dp around the
        // header divider.
        item {
            MyCollection(navController)
            Divider(
                modifier = Modifier.padding(
                    horizontal = 10.dp,
                    vertical = 2.dp,
                ),
                color = Color.LightGray
            )
        }
        item {
            FlowerManagement(navController)
            Divider(
                modifier = Modifier.padding(
                    horizontal = 10.dp,
                    vertical = 2.dp,
                ),
                color = Color.LightGray
            )
        }
        item {
            MyExplain(navController)
            Divider(
                modifier = Modifier.padding(
                    horizontal = 10.dp,
                    vertical = 2.dp,
                ),
                color = Color.LightGray
            )
        }
        item {
            MyPrivacy(navController)
            Divider(
                modifier = Modifier.padding(
                    horizontal = 10.dp,
                    vertical = 2.dp,
                ),
                color = Color.LightGray
            )
        }
    }
}

/**
 * The header item: the picture, then a divider 10 dp in from each side. Padding comes before clip,
 * so the rounded corners are cut inside the 2 dp margin; FillWidth may crop the picture vertically
 * within 300 dp.
 */
@Composable
private fun UserInfo() {
    Image(
        painterResource(R.drawable.msnzs),
        null,
        Modifier
            .fillMaxWidth()
            .height(300.dp)
            .padding(2.dp)
            .clip(RoundedCornerShape(10f.dp)),
        Alignment.Center,
        ContentScale.FillWidth
    )
    // Both padding values are 10 dp, so this divider also gets 10 dp above and below, which is
    // wider spacing than the 2 dp used between the menu rows.
    Divider(Modifier.padding(10f.dp, 10f.dp), color = Color.LightGray)
}

/**
 * Row for the collection entry; tapping anywhere on its 50 dp strip navigates, because clickable
 * is set on the whole Row rather than on the arrow.
 */
@Composable
fun MyCollection(navController: NavController) {

    // These are plain Ints turned into dp at each use, so changing imageSize resizes both the
    // leading icon and the trailing arrow.
    val imageSize = 30
    val spacing = 10

    // With a 50 dp height and 30 dp icons centered vertically, each icon gets 10 dp of space above
    // and below.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFFFAFAFA))
            .height(50.dp)
            .clickable {
                // The argument is the only data sent with this navigation; it is the row's own
                // function name, and each of the other rows sends its own name.
                navController.navigate(DetailsScreen.UserDetailsScreen.withArgs("MyCollection"))
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // From the start edge the row is laid out as a 5 dp gap, the 30 dp icon, a 10 dp gap, and
        // then the label at 20 sp.
        Spacer(modifier = Modifier.width(5.dp))
        Image(
            painter = painterResource(id = R.drawable.favorite),
            modifier = Modifier.size(imageSize.dp),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.width(spacing.dp))
        Text(
            text = "我的收藏",
            fontSize = 20.sp
        )
        // Row measures unweighted children in order, so fillMaxWidth gives this image whatever
        // width the icon and label leave. The later size call cannot shrink that forced width, and
        // CenterEnd draws the arrow at the right end, 10 dp in from the edge. This pins the arrow
        // to the right without a weight or a spacer.
        Image(
            painter = painterResource(id = R.drawable.arrow_right_circle),
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = spacing.dp)
                .size(imageSize.dp),
            contentDescription = null,
            alignment = Alignment.CenterEnd
        )
    }
}

/**
 * Same layout as MyCollection with the flower icon; only the argument "FlowerManagement" separates
 * its details page from the others.
 */
@Composable
fun FlowerManagement(navController: NavController) {

    val imageSize = 30
    val spacing = 10

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFFFAFAFA))
            .height(50.dp)
            .clickable {
                navController.navigate(DetailsScreen.UserDetailsScreen.withArgs("FlowerManagement"))
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Spacer(modifier = Modifier.width(5.dp))
        Image(
            painter = painterResource(id = R.drawable.flower_management),
            modifier = Modifier.size(imageSize.dp),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.width(spacing.dp))
        Text(
            text = "花卉管理",
            fontSize = 20.sp
        )
        Image(
            painter = painterResource(id = R.drawable.arrow_right_circle),
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = spacing.dp)
                .size(imageSize.dp),
            contentDescription = null,
            alignment = Alignment.CenterEnd
        )
    }
}


/**
 * Same layout again, for the instructions entry; it passes "MyExplain" to the same details route.
 */
@Composable
fun MyExplain(navController: NavController) {

    val imageSize = 30
    val spacing = 10

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFFFAFAFA))
            .height(50.dp)
            .clickable {
                navController.navigate(DetailsScreen.UserDetailsScreen.withArgs("MyExplain"))
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Spacer(modifier = Modifier.width(5.dp))
        Image(
            painter = painterResource(id = R.drawable.explain),
            modifier = Modifier.size(imageSize.dp),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.width(spacing.dp))
        Text(
            text = "使用说明",
            fontSize = 20.sp
        )
        Image(
            painter = painterResource(id = R.drawable.arrow_right_circle),
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = spacing.dp)
                .size(imageSize.dp),
            contentDescription = null,
            alignment = Alignment.CenterEnd
        )
    }
}


/**
 * Last row of the list; it passes "MyPrivacy" and, like the others, is followed by a divider added
 * in UserScreen.
 */
@Composable
fun MyPrivacy(navController: NavController) {

    val imageSize = 30
    val spacing = 10

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFFFAFAFA))
            .height(50.dp)
            .clickable {
                navController.navigate(DetailsScreen.UserDetailsScreen.withArgs("MyPrivacy"))
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Spacer(modifier = Modifier.width(5.dp))
        Image(
            painter = painterResource(id = R.drawable.privacy),
            modifier = Modifier.size(imageSize.dp),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.width(spacing.dp))
        Text(
            text = "隐私政策",
            fontSize = 20.sp
        )
        Image(
            painter = painterResource(id = R.drawable.arrow_right_circle),
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = spacing.dp)
                .size(imageSize.dp),
            contentDescription = null,
            alignment = Alignment.CenterEnd
        )
    }
}
