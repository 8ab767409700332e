/*
 * Shows the companies saved as favourites, taken from CompanyViewModel, under a back bar titled
 * 市场收藏. A LaunchedEffect keyed on Unit asks the ViewModel to run its query once each time the
 * screen enters composition. The body then passes whatever allFavoriteCompanies.value holds at
 * that composition to ShowFavoriteCompanies. The ViewModel comes from hiltViewModel() by default,
 * so a caller can pass its own.
 */
package xykj.lvzhi.ui.company

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import xykj.lvzhi.R
import xykj.lvzhi.ui.common.CommonTopAppBar
import xykj.lvzhi.viewmodel.company.CompanyViewModel

/**
 * The favourite companies stored on this device, under a top bar with a back button.
 */
@Composable
fun FavoriteCompanyScreen(navController: NavController, companyViewModel: CompanyViewModel = hiltViewModel()) {
    // Queried each time the screen enters composition, so a star set on the info screen shows on
    // return.
    LaunchedEffect(Unit) { companyViewModel.selectAllFavoriteCompanies() }
    // The bar sits on top and the list fills the rest of the column.
    Column(modifier = Modifier.fillMaxSize()) {
        CommonTopAppBar(Modifier) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The back arrow is 35 dp with 2 dp of padding inside the tap area. navigateUp
                // returns to the previous destination. The null contentDescription leaves it
                // unlabelled for accessibility services.
                Image(
                    painter = painterResource(id = R.drawable.outline_arrow_back_white),
                    contentDescription = null,
                    modifier = Modifier
                        .size(35.dp)
                        .padding(2.dp)
                        .clickable { navController.navigateUp() }
                )
                // SpaceBetween, together with the 35 dp blank Text on the other side, keeps this
                // title centred between the arrow and the spacer.
                Text("市场收藏", color = Color.White, fontSize = 16.sp, textAlign = TextAlign.Center)
                // 占位，与返回按钮对称
                Text("", modifier = Modifier.size(35.dp))
            }
        }
        // The value is read once per composition, so ShowFavoriteCompanies gets the list as it
        // stands then. The list is empty or stale until the query in the LaunchedEffect has stored
        // its result.
        ShowFavoriteCompanies(navController, companyViewModel.allFavoriteCompanies.value)
    }
}
