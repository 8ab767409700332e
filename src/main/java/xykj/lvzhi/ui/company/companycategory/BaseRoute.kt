package xykj.lvzhi.ui.company.companycategory

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.compose.collectAsLazyPagingItems
import xykj.lvzhi.viewmodel.company.companycategory.BaseViewModel

//基地的企业
@Composable
fun BaseScreen(navController: NavController, viewModel: BaseViewModel = hiltViewModel()) =
    CompanyCategoryListScreen(
        navController, "基地", viewModel.companyPagingDataByBase.collectAsLazyPagingItems(),
        baseRouteLambda1, baseRouteLambda2, baseRouteLambda3, baseRouteLambda4
    )
