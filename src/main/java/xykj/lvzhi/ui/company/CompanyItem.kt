/*
 * Shows a company as a 16:9 cover image with a translucent dark strip across its bottom edge,
 * carrying the company name on the left and the start of its update time on the right. Tapping the
 * image navigates to the company info screen. The NavController overload passes openCompanyInfo as
 * a callback to the callback overload, so the card itself only needs a function taking the
 * company's id and name.
 */
package xykj.lvzhi.ui.company

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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

import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation

import xykj.lvzhi.R
import xykj.lvzhi.data.entity.company.Company
import xykj.lvzhi.ui.screenroute.ScreenRoute

/**
 * The bound method reference keeps this navController, so a tap navigates with company.id and
 * company.name.
 */
@Composable
fun CompanyItem(navController: NavController, company: Company) =
    CompanyItem(navController::openCompanyInfo, company)

/** Opens the info screen of the company with this id and name, as openFlowerInfo does for flowers. */
fun NavController.openCompanyInfo(id: String, name: String) =
    navigate(ScreenRoute.CompanyInfoScreen.withArgs(id, name))

/**
 * The same card for callers that pass the (id, name) navigation as a callback.
 */
@Composable
fun CompanyItem(navigateCompanyInfo: (String, String) -> Unit, company: Company) {
    // Children stack in order (image, dark strip, text row), all aligned bottom-center, so the
    // 40dp strip and its text overlay the bottom of the image.
    Box(contentAlignment = Alignment.BottomCenter, modifier = Modifier.fillMaxWidth().padding(2.dp)) {
        // The image URL is built from company.coverSrc and company.cover. The placeholder drawable
        // shows while the image loads, and the click handler sits on the image.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data("https://www.app-host.example:627/common/resource/images/companies/${company.coverSrc}/${company.cover}")
                .crossfade(true)
                .transformations(RoundedCornersTransformation(30f))
                .build(),
            contentDescription = company.description,
            contentScale = ContentScale.Crop,
            placeholder = painterResource(R.drawable.ic_placeholder),
            modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f)
                .clickable(onClick = { navigateCompanyInfo(company.id, company.name) })
        )
        // Black at 0.33 alpha darkens the bottom of the cover so the white text stays readable.
        Surface(modifier =
            Modifier.height(40.dp).fillMaxWidth().alpha(0.33f)
                .clip(RoundedCornerShape(8.dp)).background(
                    color = Color.Black),
            content = `ComposableSingletons$CompanyItemKt`.lambda_1,
            color = Color.Black,
            )
        // This row has the same 40dp height as the strip, so the text lines up over it;
        // SpaceBetween pushes the name to the left and the time to the right.
        Row(modifier = Modifier.height(40.dp).fillMaxWidth().padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            ) {
            // The name stays on one line and is cut with an ellipsis when it is longer than the
            // space left by the time.
            Text(buildAnnotatedString { append(company.name) },
                modifier = Modifier.padding(horizontal = 4.dp),
                color = Color.White, overflow = TextOverflow.Ellipsis,
                softWrap = false, maxLines = 1)
            // Only the first ten characters of updateTime are shown, so a 19-character timestamp
            // keeps its leading 10. A string shorter than ten characters makes substring throw
            // StringIndexOutOfBoundsException.
            Text(company.updateTime.substring(0, 10),
                modifier = Modifier.padding(horizontal = 4.dp),
                color = Color.White, overflow = TextOverflow.Ellipsis,
                softWrap = false, maxLines = 1)
        }
    }
}
