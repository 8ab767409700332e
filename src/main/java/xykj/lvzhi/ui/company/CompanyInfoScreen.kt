/*
 * Shows the detail screen for one company, driven by four state flows of CompanyInfoViewModel:
 * name, info record, favorite flag and company record. Each flow is collected as Compose state, so
 * any new value recomposes the screen. The top bar offers back navigation and a star toggle that
 * copies the current company into a FavoriteCompany, asks the view model to add or delete it, and
 * flips the flag. Below it come the name, an image banner, a region and date row, the full address
 * and a scrolling section with an image and the brief text.
 */
package xykj.lvzhi.ui.company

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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import xykj.lvzhi.data.entity.company.FavoriteCompany
import xykj.lvzhi.ui.common.BannerItem
import xykj.lvzhi.ui.common.CommonTopAppBar
import xykj.lvzhi.viewmodel.company.CompanyInfoViewModel

/**
 * Defaults to a Hilt-provided view model, so callers normally pass only the NavController.
 */
@Composable
fun CompanyInfoScreen(
    navController: NavController,
    companyInfoViewModel : CompanyInfoViewModel = hiltViewModel()
) {

    // Each field is read through .value inside the layout, which subscribes that spot to
    // recomposition when the flow emits.
    val companyName = companyInfoViewModel.companyName.collectAsState()
    val companyInfo = companyInfoViewModel.companyInfo.collectAsState()
    val isFavoriteCompany = companyInfoViewModel.isFavoriteCompany.collectAsState()
    val company = companyInfoViewModel.company.collectAsState()
    Column {
        CommonTopAppBar(Modifier) {
            // SpaceBetween puts the back icon at the start, the title in the middle and the star
            // at the end.
            Row (
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.outline_arrow_back_white),
                    modifier = Modifier
                        .size(35.dp)
                        .padding(2.dp)
                        .clickable {
                            // Goes back one step in the navigation stack rather than to a fixed
                            // route.
                            navController.navigateUp()
                        },
                    contentDescription = null
                )
                Text(
                    text = "市场/基地/公园/景点详情",
                    modifier = Modifier,
                    color = Color.White,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                )
                
                // The icon depends only on isFavoriteCompany, so it changes as soon as
                // updateIsFavoriteCompany changes that flow.
                Image(
                    painter = painterResource(id = if (isFavoriteCompany.value) R.drawable.ic_star_selected else R.drawable.ic_star_un_selected),
                    modifier = Modifier
                        .size(35.dp)
                        .padding(2.dp)
                        .clickable {
                            // Passes thirteen fields of the current company by position, so their
                            // order must match the FavoriteCompany constructor. The values are
                            // taken at click time, not when the screen is composed.
                            val companyTemp = FavoriteCompany(
                                company.value.id,
                                company.value.name,
                                company.value.title,
                                company.value.coverSrc,
                                company.value.cover,
                                company.value.status,
                                company.value.author,
                                company.value.longitude,
                                company.value.latitude,
                                company.value.createTime,
                                company.value.updateTime,
                                company.value.description,
                                company.value.hot
                            )
                            // Branches on the flag as shown, so one tap always does the opposite
                            // of the current state. The flag is set in the same click, right after
                            // the add or delete call.
                            if (isFavoriteCompany.value) {
                                companyInfoViewModel.deleteFavoriteCompany(companyTemp)
                                companyInfoViewModel.updateIsFavoriteCompany(false)
                            } else {
                                companyInfoViewModel.addFavoriteCompany(companyTemp)
                                companyInfoViewModel.updateIsFavoriteCompany(true)
                            }
                        },
                    contentDescription = null,
                )
            }
        }
        // This column fills the rest of the screen below the top bar.
        Column(
            modifier = Modifier 
                .fillMaxSize()
                .background(Color(0xFFE0FFFF))
        ) { 
            Text(
                text = companyName.value,
                modifier = Modifier.fillMaxWidth().padding(4.dp),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            // Both image fields of the info record are passed with a fixed base address; how they
            // combine is up to BannerItem.
            BannerItem(
                baseUrl = "https://www.flowersite.example:627/common/resource/images/companies/",
                imageUrls = companyInfo.value.image,
                imagePath = companyInfo.value.imageSrc
            )

            // Each text has weight 1f, so region and date share the width equally. Each is cut to
            // one line.
            Row(
                modifier = Modifier.padding(4.dp).fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "地区:${companyInfo.value.city}${companyInfo.value.districtCounty}",
                    modifier = Modifier.weight(1f),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Start,
                    maxLines = 1
                )
                // Keeps only the first ten characters of updateTime, so the value must have at
                // least ten; a shorter string makes substring throw.
                Text(
                    text = "日期:${companyInfo.value.updateTime.substring(0,10)}",
                    modifier = Modifier.weight(1f),
                    fontSize = 12.sp,
                    textAlign = TextAlign.End,
                    maxLines = 1
                )
            }
            // Street/town and community/village are dropped when they equal "-"; for example,
            // streetTown "-" and communityVillage "V" give city + district + "V" + address. The
            // parts are joined with no separators, and at most two lines are shown.
            Text(
                text = "详细地址：${companyInfo.value.city}${companyInfo.value.districtCounty}${if (companyInfo.value.streetTown == "-") "" else companyInfo.value.streetTown}${if (companyInfo.value.communityVillage == "-") "" else companyInfo.value.communityVillage}${companyInfo.value.address}" ,
                modifier = Modifier.fillMaxWidth().padding(start = 4.dp),
                fontSize = 12.sp,
                maxLines = 2
            )
            Spacer(Modifier.height(4.dp))
            // Only this list scrolls; everything above stays fixed and the list gets the remaining
            // height.
            LazyColumn {
                item {
                    Spacer(Modifier.height(8.dp))
                    // A decorative image stretched to full width at a fixed 50 dp height.
                    Image(
                        painter = painterResource(id = R.drawable.ic_company_open_close),
                        modifier = Modifier.fillMaxWidth().height(50.dp),
                        alignment = Alignment.Center,
                        contentDescription = null
                    )
                }
                item {
                    // The brief may be long; the lazy list lets it scroll instead of being
                    // clipped.
                    Text(
                        text = companyInfo.value.brief,
                        modifier = Modifier.padding(4.dp).fillMaxWidth(),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal
                    )
                }
            }
        }
    }
}
