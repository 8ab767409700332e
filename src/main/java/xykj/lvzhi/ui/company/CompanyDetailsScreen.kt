/*
 * Decodes a company passed as a JSON route argument and renders its details on one screen. The
 * JSON string is read with Moshi into a Company, and the decoded object drives every text and the
 * banner. The header, location, update time and address stay fixed at the top, and the heading and
 * brief scroll beneath them.
 */
package xykj.lvzhi.ui.company

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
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
import xykj.lvzhi.data.model.CompanyModel
import xykj.lvzhi.utils.BannerUtils

@Composable
fun CompanyDetailsScreen(navController: NavController, companyJson: String?) {
    // When companyJson is null, let yields null and the whole also block is skipped, so the screen
    // draws nothing; fromJson returning null has the same effect, while malformed JSON throws,
    // because nothing here catches it.
    companyJson?.let {
        // "**FMSH**" stands in for "/" inside the JSON passed through the route
        Moshi.Builder().build().adapter(CompanyModel.PageCompany.Company::class.java)
            .fromJson(companyJson.replace("**FMSH**", "/"))
    }?.also {
        // Inside also, it is the decoded Company, and every child below reads its fields.
        Column(
            modifier = Modifier
                .background(Color(0xFFE0FFFF))
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = it.name,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(5.dp),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(5.dp))
            // The banner receives a fixed base path plus the company's imageSrc; how the two are
            // combined is decided by BannerUtils.
            BannerUtils("http://img.example:1990/companies/images", it.imageSrc)

            // Weights 1f and 2f split the row's width one third to two thirds, e.g. 350dp usable
            // gives about 117dp for district-street and 233dp for the update time; weight
            // overrides the preceding fillMaxWidth inside a Row.
            Row(Modifier
                .padding(5.dp)
                .fillMaxWidth(), Arrangement.Center, Alignment.Top) {
                Text(
                    text = "${it.districtCounty}-${it.streetTown}",
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    textAlign = TextAlign.Start
                )
                Text(
                    text = "更新时间：${it.updateTime}",
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(2f),
                    textAlign = TextAlign.End
                )
            }
            // Only communityVillage is shown as the detailed address, indented on the start side
            // alone.
            Text(
                text = "详细地址：${it.communityVillage}",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 5.dp)
            )
            Spacer(modifier = Modifier.height(5.dp))

            // The LazyColumn is measured last and gets the remaining height, so a long brief
            // scrolls while the header above stays in place.
            LazyColumn {
                item {
                    Text(
                        text = "基地简介：",
                        modifier = Modifier
                            .padding(5.dp)
                            .fillMaxWidth(),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                // The brief is a single item, so it scrolls as one block rather than being split
                // into lazily composed pieces.
                item {
                    Text(
                        text = it.brief,
                        modifier = Modifier
                            .padding(5.dp)
                            .fillMaxWidth(),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Normal
                    )
                }
            }
        }
    }
}
