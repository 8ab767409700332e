/*
 * Shows one company's details, with a star that adds the company to favorites or removes it.
 * CompanyInfoRoute gets the view model through Hilt, collects its state flows and builds the
 * favorite callback. CompanyInfoScreen receives only plain values and lambdas. It places
 * CompanyInfoTopAppBar in the Scaffold top bar and CompanyInfoContent in the body. A star tap
 * travels back up as the requested new favorite state, and the route answers it with an add or
 * delete call followed by updateIsFavoriteCompany on the view model.
 */
package xykj.lvzhi.ui.company

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import xykj.lvzhi.R
import xykj.lvzhi.data.entity.company.CompanyInfo
import xykj.lvzhi.data.entity.company.FavoriteCompany
import xykj.lvzhi.viewmodel.company.CompanyInfoViewModel
import xykj.lvzhi.ui.common.LzhhHorizontalPager
import xykj.lvzhi.ui.common.CommonTopAppBar

/**
 * Connects the view model to the stateless screen; toBack is passed straight through to the back
 * arrow.
 */
@Composable
internal fun CompanyInfoRoute(
    toBack: () -> Unit,
) {
    val viewModel: CompanyInfoViewModel = hiltViewModel()

    // Each collectAsState subscription recomposes the route when its flow emits, so the screen
    // draws the latest collected name, details, favorite flag and company.
    val companyName by viewModel.companyName.collectAsState()
    val companyInfo by viewModel.companyInfo.collectAsState()
    val isFavorite by viewModel.isFavoriteCompany.collectAsState()
    val company by viewModel.company.collectAsState()
    // The argument is the requested new state, not the current one. With true it stores a favorite
    // copy of the company and sets the flag. With false it deletes that copy and clears the flag.
    // In both branches the store call runs before the flag update.
    val updateIsFavoriteCompany: (Boolean) -> Unit = {
        if (!it) {
            // Copies every listed field from the company value collected at the time of the tap,
            // so the record matches what the route last received.
            val c = FavoriteCompany(
                id = company.id,
                name = company.name,
                title = company.title,
                coverSrc = company.coverSrc,
                cover = company.cover,
                status = company.status,
                author = company.author,
                longitude = company.longitude,
                latitude = company.latitude,
                createTime = company.createTime,
                updateTime = company.updateTime,
                description = company.description,
                hot = company.hot,
            )
            viewModel.deleteFavoriteCompany(c)
            viewModel.updateIsFavoriteCompany(false)
        } else {
            // Builds the same copy as the removal branch, so a field added to FavoriteCompany has
            // to be added in both places.
            val c = FavoriteCompany(
                id = company.id,
                name = company.name,
                title = company.title,
                coverSrc = company.coverSrc,
                cover = company.cover,
                status = company.status,
                author = company.author,
                longitude = company.longitude,
                latitude = company.latitude,
                createTime = company.createTime,
                updateTime = company.updateTime,
                description = company.description,
                hot = company.hot,
            )
            viewModel.addFavoriteCompany(c)
            viewModel.updateIsFavoriteCompany(true)
        }
    }

    CompanyInfoScreen(
        toBack = toBack,
        companyName = companyName,
        companyInfo = companyInfo,
        isFavoriteCompany = isFavorite,
        updateIsFavoriteCompany = updateIsFavoriteCompany,
    )
}

/**
 * Holds no state and touches no view model, so any caller can drive it with plain values; both
 * callbacks default to doing nothing.
 */
@Composable
internal fun CompanyInfoScreen(
    toBack: () -> Unit = {},
    companyName: String,
    companyInfo: CompanyInfo,
    isFavoriteCompany: Boolean,
    updateIsFavoriteCompany: (Boolean) -> Unit = {},
) {
    Scaffold(
        topBar = {
            CompanyInfoTopAppBar(
                toBack = toBack,
                companyName = companyName,
                updateIsFavoriteCompany = updateIsFavoriteCompany,
                isFavoriteCompany = isFavoriteCompany
            )
        }
    ) { paddingValues: PaddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentAlignment = Alignment.TopStart
        ) {
            // Sits inside a Box padded by the Scaffold insets, so the content begins below the top
            // bar.
            CompanyInfoContent(companyInfo)
        }
    }
}

@Composable
internal fun CompanyInfoTopAppBar(
    toBack: () -> Unit = {},
    companyName: String = "",
    updateIsFavoriteCompany: (Boolean) -> Unit = {},
    isFavoriteCompany: Boolean,
) {
    // SpaceBetween pushes the back arrow to the left edge and the star to the right edge, with the
    // name between them.
    CommonTopAppBar(Modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The back arrow is a 35 dp image with 2 dp inner padding, and a tap calls toBack.
            // With a null contentDescription it carries no accessibility label.
            Image(
                painter = painterResource(id = R.drawable.outline_arrow_back_white),
                contentDescription = null,
                modifier = Modifier
                    .size(35.dp)
                    .padding(2.dp)
                    .clickable {
                        toBack()
                    }
            )
            // No maxLines is set, so a long company name wraps instead of being cut off.
            Text(
                text = companyName,
                color = Color.White,
                textAlign = TextAlign.Center,
                fontSize = 14.sp,
            )
            // The drawable follows the flag: the selected star when the company is a favorite, the
            // unselected star otherwise.
            Image(
                painter = painterResource(
                    id = if (isFavoriteCompany) R.drawable.ic_star_selected else R.drawable.ic_star_un_selected
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(35.dp)
                    .padding(2.dp)
                    .clickable {
                        // Sends the negated flag. For example, a company that is currently a
                        // favorite sends false, which the route turns into a delete.
                        updateIsFavoriteCompany(!isFavoriteCompany)
                    }
            )
        }
    }
}

/**
 * From top to bottom: the image pager, a location and date row, the street address, then a
 * scrolling list with a divider and the brief.
 */
@Composable
internal fun CompanyInfoContent(companyInfo: CompanyInfo) {
    Column(
        modifier = Modifier
            .background(Color(0xFFE0FFFF))
            .fillMaxSize()
    ) {
        // Gives the pager a fixed base URL plus both image fields of the company; how they are
        // combined is up to LzhhHorizontalPager.
        LzhhHorizontalPager(
            baseUrl = "https://www.app.example:627/common/resource/images/companies/",
            imageUrls = companyInfo.image,
            imagePath = companyInfo.imageSrc
        )
        Row(
            modifier = Modifier
                .padding(4.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Center,
        ) {
            // Two texts with weight(1f) split the row evenly. City and district are joined with no
            // separator, and each text is kept to one line.
            Text(
                text = companyInfo.city + companyInfo.districtCounty,
                fontSize = 12.sp,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Start,
                maxLines = 1
            )
            // Shows only the first ten characters of updateTime, so a 19-character timestamp keeps
            // just its first 10. Because substring(0, 10) throws on a shorter string, updateTime
            // needs at least ten characters.
            Text(
                text = "日期：${companyInfo.updateTime.substring(0, 10)}",
                fontSize = 12.sp,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.End,
                maxLines = 1
            )
        }
        // Street/town and community/village are joined directly, and the text is wrapped to at
        // most two lines.
        Text(
            text = "详细地址：${companyInfo.streetTown + companyInfo.communityVillage}",
            fontSize = 12.sp,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 4.dp),
            maxLines = 2
        )
        Spacer(modifier = Modifier.height(4.dp))
        // Only this list scrolls, so a long brief moves while the pager and the address stay in
        // place above it.
        LazyColumn(
            content = {
                item {
                    Line1()
                }
                item {
                    // The whole brief is a single item, so it is composed as one block rather than
                    // loaded piece by piece.
                    Text(
                        text = companyInfo.brief,
                        fontWeight = FontWeight.Normal,
                        fontSize = 14.sp,
                        modifier = Modifier
                            .padding(4.dp)
                            .fillMaxWidth()
                    )
                }
            }
        )
    }
}

/**
 * The thin grey rule between the address block and the brief.
 */
@Composable
private fun Line1() = HorizontalDivider(Modifier.padding(horizontal = 4.dp), color = Color.LightGray)
