package xykj.lvzhi.ui.company.companycategory

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.compose.collectAsLazyPagingItems
import xykj.lvzhi.viewmodel.company.companycategory.ScenicViewModel

//景点的企业
@Composable
fun ScenicScreen(navController: NavController, viewModel: ScenicViewModel = hiltViewModel()) =
    CompanyCategoryListScreen(
        navController, "景点", viewModel.companyPagingDataByScenic.collectAsLazyPagingItems(),
        scenicRouteLambda1, scenicRouteLambda2, scenicRouteLambda3, scenicRouteLambda4
    )
