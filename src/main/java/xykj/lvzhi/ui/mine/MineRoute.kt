/*
 * Renders the "mine" menu tab as a fixed top bar above a scrolling column that holds a header row
 * with a round avatar and a list of menu rows built from `mineItems`. Three composables feed one
 * stateless `MineScreen`: `MineRoute` passes its callbacks through unchanged, and the
 * `NavController` overload builds each callback with `MineMenuClick` for positions 0 to 8.
 * `HomeViewModel.mineItems` is read through `.value` at composition and supplies the rows. Each
 * row's list index decides its click callback and whether a grey separator band comes before it,
 * while the item type supplies only the icon and title.
 */
package xykj.lvzhi.ui.mine

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import xykj.lvzhi.R
import xykj.lvzhi.enums.MineItemType
import xykj.lvzhi.data.viewmodel.home.HomeViewModel
import xykj.lvzhi.ui.common.CommonTopAppBar

@Composable
fun MineRoute(
    navigateLocalPlace: () -> Unit,
    navigateAccountBook: () -> Unit,
    navigateFavoriteFlower: () -> Unit,
    navigateFavoriteCompany: () -> Unit,
    navigateFavoriteWatchFlower: () -> Unit,
    navigateExplain: () -> Unit,
    navigatePrivacy: () -> Unit,
    navigateVersion: () -> Unit,
    navigateConnection: () -> Unit,
    homeViewModel: HomeViewModel,
) {
    // Forwards each callback under the same name. The menu list is read from `mineItems.value`
    // when this composes, and only that snapshot is handed to the screen.
    MineScreen(
        navigateLocalPlace = navigateLocalPlace,
        navigateAccountBook = navigateAccountBook,
        navigateFavoriteFlower = navigateFavoriteFlower,
        navigateFavoriteCompany = navigateFavoriteCompany,
        navigateFavoriteWatchFlower = navigateFavoriteWatchFlower,
        navigateExplain = navigateExplain,
        navigatePrivacy = navigatePrivacy,
        navigateVersion = navigateVersion,
        navigateConnection = navigateConnection,
        mineItems = homeViewModel.mineItems.value,
    )
}

/**
 * The "mine" tab of the home pager and the graph: each menu entry navigates as MineMenuClick does.
 */
@Composable
fun MineScreen(
    navController: NavController,
    homeViewModel: xykj.lvzhi.viewmodel.home.HomeViewModel = hiltViewModel()
) {
    // The number given to each `MineMenuClick` call matches the index that the click `when` in the
    // stateless `MineScreen` maps to that parameter. For example, position 3 goes to
    // `navigateFavoriteCompany`, so a row at index 3 runs `MineMenuClick(3, navController)`.
    MineScreen(
        navigateLocalPlace = MineMenuClick(0, navController),
        navigateAccountBook = MineMenuClick(1, navController),
        navigateFavoriteFlower = MineMenuClick(2, navController),
        navigateFavoriteCompany = MineMenuClick(3, navController),
        navigateFavoriteWatchFlower = MineMenuClick(4, navController),
        navigateExplain = MineMenuClick(5, navController),
        navigatePrivacy = MineMenuClick(6, navController),
        navigateVersion = MineMenuClick(7, navController),
        navigateConnection = MineMenuClick(8, navController),
        mineItems = homeViewModel.mineItems.value,
    )
}

/**
 * The stateless screen that draws everything. Every callback defaults to an empty lambda, so a
 * caller that omits one gets a row that does nothing when tapped. Only `mineItems` is required,
 * and its order decides both the layout and the click wiring.
 */
@Composable
fun MineScreen(
    navigateLocalPlace: () -> Unit = {},
    navigateAccountBook: () -> Unit = {},
    navigateFavoriteFlower: () -> Unit = {},
    navigateFavoriteCompany: () -> Unit = {},
    navigateFavoriteWatchFlower: () -> Unit = {},
    navigateExplain: () -> Unit = {},
    navigatePrivacy: () -> Unit = {},
    navigateVersion: () -> Unit = {},
    navigateConnection: () -> Unit = {},
    mineItems: List<MineItemType>,
) {
    // The outer column holds the app bar outside the scroll, so only the content below it scrolls.
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        CommonTopAppBar(Modifier) {}
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
        ) {
            // The header row is fixed at 77dp high, which equals the avatar size, and is centred
            // horizontally with 20dp padding on every side.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp)
                    .height(77.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // The default user image is cropped into a 77dp circle. It has no content
                // description.
                Image(
                    painter = painterResource(R.mipmap.icon_default_user),
                    contentDescription = null,
                    modifier = Modifier
                        .size(77.dp)
                        .clip(CircleShape),
                    contentScale = ContentScale.Crop,
                )
                // The text column matches the avatar's 77dp height. `SpaceAround` with a single
                // child places the text at its vertical middle.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .height(77.dp),
                    verticalArrangement = Arrangement.SpaceAround,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Fixed text, not taken from any parameter or view model.
                    Text(
                        text = "伍陆柒",
                        color = Color(0xFF999999),
                        fontSize = 18.sp,
                    )
                }
            }
            Column(
                modifier = Modifier,
            ) {
                // Rows are keyed by position, not by `MineItemType`. Reordering or shortening the
                // list changes which callback each row runs: with fewer than 9 items the later
                // callbacks are unreachable, and any index past 8 matches no branch, so its row
                // ignores taps.
                mineItems.forEachIndexed { index, type ->
                    // Separator band before each group of items
                    if (index == 0 || index == 2 || index == 5 || index == 7) {
                        // The 16dp grey band splits a nine-item list into groups 0–1, 2–4, 5–6 and
                        // 7–8. Any item after index 8 joins the last group, since no further index
                        // adds a band.
                        Spacer(
                            modifier = Modifier
                                .height(16.dp)
                                .background(Color(0xFFF5F5F5))
                                .fillMaxWidth(),
                        )
                    }
                    // The whole row, icon included, is the tap target. The horizontal padding sits
                    // outside `clickable`, so the 8dp side margins do not respond to taps.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp, vertical = 4.dp)
                            .clickable {
                                // The `when` has no `else`, so an index outside 0..8 falls through
                                // silently.
                                when (index) {
                                    0 -> navigateLocalPlace()
                                    1 -> navigateAccountBook()
                                    2 -> navigateFavoriteFlower()
                                    3 -> navigateFavoriteCompany()
                                    4 -> navigateFavoriteWatchFlower()
                                    5 -> navigateExplain()
                                    6 -> navigatePrivacy()
                                    7 -> navigateVersion()
                                    8 -> navigateConnection()
                                }
                            },
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // The leading icon comes from the item type's `iconId` and is drawn 17dp
                        // in a fixed green tint.
                        Icon(
                            painter = painterResource(id = type.iconId),
                            contentDescription = null,
                            modifier = Modifier.size(17.dp),
                            tint = Color(0xFF228B22)
                        )
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // `weight(1f)` lets the title take all free width in the inner row,
                            // which pushes the arrow to the row's end edge.
                            Text(
                                text = stringResource(type.titleId),
                                modifier = Modifier.weight(1f),
                                color = Color(0xFF333333), fontSize = 16.sp
                            )
                            // The auto-mirrored arrow flips direction in right-to-left layouts.
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.ArrowForward,
                                contentDescription = null,
                                modifier = Modifier.width(13.dp),
                                tint = Color.Gray
                            )
                        }
                    }
                    // A divider follows every row, the last one included, inset 8dp on each side
                    // to line up with the row padding.
                    HorizontalDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp),
                    )
                }
            }
        }
    }
}
