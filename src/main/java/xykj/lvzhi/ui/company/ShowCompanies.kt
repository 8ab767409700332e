/*
 * Shows a paged, vertically scrolling list of companies as cover-image cards, and opens a
 * company's detail route when its cover is tapped. ShowCompanies feeds each loaded item from
 * LazyPagingItems into ShowCompanyItem. That card stacks three layers at the bottom of a Box: a
 * cropped 16:9 cover, a translucent dark strip, and a row holding the name and date. On a tap, the
 * whole Company travels to the next screen as a JSON path segment.
 */
package xykj.lvzhi.ui.company

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.items
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.squareup.moshi.Moshi
import xykj.lvzhi.R
import xykj.lvzhi.data.entity.company.Company
import xykj.lvzhi.ui.screen.ScreenCommonWithArgs

@Composable
fun ShowCompanies(
    navController: NavController,
    companies: LazyPagingItems<Company>,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(horizontal = 2.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        // Each row is keyed by company id, and LazyColumn requires keys to be unique, so two
        // loaded companies with the same id would fail. Paging placeholders arrive as null and
        // render nothing.
        items(
            items = companies,
            key = {
                it.id
            }
        ) { company ->
            company?.let { ShowCompanyItem(navController, it) }
        }
    }
}

@Composable
private fun ShowCompanyItem(navController: NavController, company: Company) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(2.dp),
        contentAlignment = Alignment.BottomCenter,
    ) {
        val context = LocalContext.current
        // The path joins coverSrc and cover with a slash, so coverSrc "a" and cover "b.jpg" end in
        // "/companies/a/b.jpg".
        val imgUrl = "https://images.example:627/common/resource/images/companies/" + company.coverSrc + "/" + company.cover
        // Despite its name this is an ImageRequest, not a loader. It crossfades in and rounds the
        // bitmap's own corners by 30 pixels.
        val imageLoader = ImageRequest.Builder(context)
            .data(imgUrl)
            .crossfade(true)
            .transformations(RoundedCornersTransformation(radius = 30f))
            .build()

        AsyncImage(
            model = imageLoader,
            contentDescription = company.description,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f)
                .clickable {
                    // A fresh Moshi instance is built on every tap, and the entire Company, not
                    // just its id, becomes the route argument.
                    val json = Moshi.Builder().build().adapter(Company::class.java).toJson(company)
                    // Slashes would break the route path, so they are masked before navigating
                    val jj = json.replace("/", "**LZHH**")
                    // After masking, Uri.encode percent-encodes the remaining reserved characters,
                    // so the receiving side must decode and then turn the marker back into
                    // slashes.
                    navController.navigate(ScreenCommonWithArgs.CompanyInfoScreen.route + "/${Uri.encode(jj)}")
                },
            placeholder = painterResource(id = R.drawable.ic_placeholder),
            contentScale = ContentScale.Crop
        )
        // This 40dp black Surface at one-third alpha is the same height as the Row below, so both
        // sit at the card's bottom edge and dim the cover behind the white text.
        Surface(
            modifier = Modifier
                .height(40.dp)
                .fillMaxWidth()
                .alpha(0.33f)
                .clip(RoundedCornerShape(8.dp))
                .background(Color.Black),
            color = Color.Black,
            content = {},
        )
        Row(modifier = Modifier
            .height(40.dp)
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically)
        {
            // With SpaceBetween the name sits on the left and the date on the right, each cut to
            // one ellipsized line.
            Text(text = buildAnnotatedString {
                append(company.name)
            },
                Modifier.padding(horizontal = 4.dp),
                color = Color.White,
                overflow = TextOverflow.Ellipsis,
                softWrap = false, maxLines = 1
            )
            // The date keeps the first ten characters, turning "yyyy-MM-dd HH:mm:ss" into
            // "yyyy-MM-dd". An updateTime shorter than ten characters throws
            // StringIndexOutOfBoundsException.
            Text(text =  company.updateTime.substring(0,10),
                Modifier.padding(horizontal = 4.dp),
                color = Color.White,
                overflow = TextOverflow.Ellipsis,
                softWrap = false, maxLines = 1
            )
        }
    }
}
