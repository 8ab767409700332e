/*
 * Defines the flower section of a Compose Navigation graph with three kinds of top-level
 * declarations: route string constants, NavController extensions that navigate to a route, and
 * NavGraphBuilder extensions that register a destination for a route. The builder functions never
 * receive a NavController. They take navigation actions as lambdas and hand them to the screen
 * composables, so the caller decides what each callback does. Only the flower info route carries
 * data: navigateFlowerInfo writes an id and a name into the path, and flowerInfoScreen declares
 * the matching pattern with two string arguments. Every navigate function here sets
 * launchSingleTop.
 */
package xykj.lvzhi.ui.flower.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import xykj.lvzhi.viewmodel.home.HomeViewModel
import xykj.lvzhi.ui.flower.AllFlowerRoute
import xykj.lvzhi.ui.flower.FavoriteFlowerRoute
import xykj.lvzhi.ui.flower.FlowerInfoRoute
import xykj.lvzhi.ui.flower.FlowerRoute
import xykj.lvzhi.ui.flower.SearchFlowerRoute
import xykj.lvzhi.ui.flower.flowercategory.FlowerAquaticRoute
import xykj.lvzhi.ui.flower.flowercategory.FlowerBedroomRoute
import xykj.lvzhi.ui.flower.flowercategory.FlowerDustRoute
import xykj.lvzhi.ui.flower.flowercategory.FlowerFormaldehydeRoute
import xykj.lvzhi.ui.flower.flowercategory.FlowerHerbaceousRoute
import xykj.lvzhi.ui.flower.flowercategory.FlowerHydroponicsRoute
import xykj.lvzhi.ui.flower.flowercategory.FlowerIndoorRoute
import xykj.lvzhi.ui.flower.flowercategory.FlowerNewHouseRoute
import xykj.lvzhi.ui.flower.flowercategory.FlowerOutdoorRoute
import xykj.lvzhi.ui.flower.flowercategory.FlowerParlorRoute
import xykj.lvzhi.ui.flower.flowercategory.FlowerSucculentRoute
import xykj.lvzhi.ui.flower.flowercategory.FlowerViewFlowerRoute
import xykj.lvzhi.ui.flower.flowercategory.FlowerViewLeafRoute
import xykj.lvzhi.ui.flower.flowercategory.FlowerWoodyRoute

/**
 * Only a prefix. The registered pattern appends two placeholder segments, so callers reach this
 * destination through navigateFlowerInfo, which fills both segments.
 */
const val FLOWER_INFO_ROUTE = "flower_info"
/**
 * FLOWER_ID and FLOWER_NAME are argument keys, not routes. Each one names a placeholder in the
 * info pattern and must equal the key given to its navArgument declaration.
 */
const val FLOWER_ID = "flower_id"
const val FLOWER_NAME = "flower_name"
const val ALL_FLOWER_ROUTE = "all_flower"
const val SEARCH_FLOWER_ROUTE = "search_flower"
const val FAVORITE_FLOWER_ROUTE = "favorite_flower"
/**
 * Each category route below has its own navigate function and screen builder. Navigation matches
 * destinations by route string, so these values must stay distinct from each other and from the
 * other routes.
 */
const val FLOWER_NEW_HOUSE_ROUTE = "flower_new_house"//新居入宅花卉页面
const val FLOWER_INDOOR_ROUTE = "flower_indoor"
const val FLOWER_OUTDOOR_ROUTE = "flower_outdoor"//室外植物
const val FLOWER_PARLOR_ROUTE = "flower_parlor"
const val FLOWER_BEDROOM_ROUTE = "flower_bedroom"
const val FLOWER_VIEW_FLOWER_ROUTE = "flower_view_flower"//观赏花卉
const val FLOWER_VIEW_LEAF_ROUTE = "flower_view_leaf"//观叶植物
const val FLOWER_HERBACEOUS_ROUTE = "flower_herbaceous"//草本植物
const val FLOWER_WOODY_ROUTE = "flower_woody"//木本植物
const val FLOWER_AQUATIC_ROUTE = "flower_aquatic"//水生植物
const val FLOWER_HYDROPONICS_ROUTE = "flower_hydroponics"//水养植物
const val FLOWER_SUCCULENT_ROUTE = "flower_succulent"//多肉植物
const val FLOWER_FORMALDEHYDE_ROUTE = "flower_formaldehyde"//吸收甲醛
const val FLOWER_DUST_ROUTE = "flower_dust"//减少灰尘
/**
 * Landing destination of the section, registered by flowerScreen. That builder is the only one
 * here that takes the HomeViewModel and the callbacks for every category.
 */
const val FLOWER_ROUTE = "flower"
/**
 * launchSingleTop reuses the destination when it is already the top back stack entry, so two quick
 * taps on the same category leave one entry. It checks only the top, so an identical route deeper
 * in the stack is still pushed again.
 */
fun NavController.navigateFlowerNewHouse() = navigate(FLOWER_NEW_HOUSE_ROUTE) {
    launchSingleTop = true
}
fun NavController.navigateFlowerIndoor() = navigate(FLOWER_INDOOR_ROUTE) {
    launchSingleTop = true
}
fun NavController.navigateFlowerOutdoor() = navigate(FLOWER_OUTDOOR_ROUTE) {
    launchSingleTop = true
}
fun NavController.navigateFlowerParlor() = navigate(FLOWER_PARLOR_ROUTE) {
    launchSingleTop = true
}
fun NavController.navigateFlowerBedroom() = navigate(FLOWER_BEDROOM_ROUTE) {
    launchSingleTop = true
}
fun NavController.navigateFlowerViewFlower() = navigate(FLOWER_VIEW_FLOWER_ROUTE) {
    launchSingleTop = true
}
fun NavController.navigateFlowerViewLeaf() = navigate(FLOWER_VIEW_LEAF_ROUTE) {
    launchSingleTop = true
}
fun NavController.navigateFlowerHerbaceous() = navigate(FLOWER_HERBACEOUS_ROUTE) {
    launchSingleTop = true
}
fun NavController.navigateFlowerWoody() = navigate(FLOWER_WOODY_ROUTE) {
    launchSingleTop = true
}
fun NavController.navigateFlowerAquatic() = navigate(FLOWER_AQUATIC_ROUTE) {
    launchSingleTop = true
}
fun NavController.navigateFlowerHydroponics() = navigate(FLOWER_HYDROPONICS_ROUTE) {
    launchSingleTop = true
}
fun NavController.navigateFlowerSucculent() = navigate(FLOWER_SUCCULENT_ROUTE) {
    launchSingleTop = true
}
fun NavController.navigateFlowerFormaldehyde() = navigate(FLOWER_FORMALDEHYDE_ROUTE) {
    launchSingleTop = true
}
fun NavController.navigateFlowerDust() = navigate(FLOWER_DUST_ROUTE) {
    launchSingleTop = true
}
/**
 * Nothing is popped before navigating. Returning to the landing route from a category pushes a new
 * entry unless the landing route is currently on top.
 */
fun NavController.navigateFlower() = navigate(FLOWER_ROUTE) {
    launchSingleTop = true
}

/**
 * Both values go into the path as raw segments. For example, id "12" and name "Rose" give
 * "flower_info/12/Rose", which matches the pattern in flowerInfoScreen. Neither value may contain
 * a slash, or the path gains segments and no longer matches.
 */
fun NavController.navigateFlowerInfo(id:String,name:String) = navigate("$FLOWER_INFO_ROUTE/$id/$name") {
    launchSingleTop = true
}
fun NavController.navigateAllFlower() = navigate(ALL_FLOWER_ROUTE) {
    launchSingleTop = true
}
fun NavController.navigateSearchFlower() = navigate(SEARCH_FLOWER_ROUTE) {
    launchSingleTop = true
}
fun NavController.navigateFavoriteFlower() = navigate(FAVORITE_FLOWER_ROUTE) {
    launchSingleTop = true
}

/**
 * Every parameter is forwarded unchanged to FlowerRoute. The HomeViewModel passed in is the
 * caller's instance, shared by reference with that screen rather than created for this
 * destination.
 */
fun NavGraphBuilder.flowerScreen(navigateAllFlower: () -> Unit, navigateSearchFlower: () -> Unit, navigateFavoriteFlower: () -> Unit,navigateNewHouseFlower: () -> Unit,navigateViewFlowerFlower: () -> Unit,navigateViewLeafFlower: () -> Unit,navigateHerbaceousFlower: () -> Unit,navigateWoodyFlower: () -> Unit,navigateAquaticFlower: () -> Unit,navigateHydroponicsFlower: () -> Unit,navigateSucculentFlower: () -> Unit,navigateIndoorFlower: () -> Unit,navigateOutdoorFlower: () -> Unit,navigateParlorFlower: () -> Unit,navigateBedroomFlower: () -> Unit,navigateFormaldehydeFlower: () -> Unit,navigateDustFlower: () -> Unit, navigateFlowerInfo: (String,String) -> Unit,homeViewModel: HomeViewModel) {
    composable(route = FLOWER_ROUTE) {
        FlowerRoute(
            navigateAllFlower = navigateAllFlower,
            navigateSearchFlower = navigateSearchFlower,
            navigateFavoriteFlower = navigateFavoriteFlower,
            navigateNewHouseFlower = navigateNewHouseFlower,
            navigateViewFlowerFlower = navigateViewFlowerFlower,
            navigateViewLeafFlower = navigateViewLeafFlower,
            navigateHerbaceousFlower = navigateHerbaceousFlower,
            navigateWoodyFlower = navigateWoodyFlower,
            navigateAquaticFlower = navigateAquaticFlower,
            navigateHydroponicsFlower = navigateHydroponicsFlower,
            navigateSucculentFlower = navigateSucculentFlower,
            navigateIndoorFlower = navigateIndoorFlower,
            navigateOutdoorFlower = navigateOutdoorFlower,
            navigateParlorFlower = navigateParlorFlower,
            navigateBedroomFlower = navigateBedroomFlower,
            navigateFormaldehydeFlower = navigateFormaldehydeFlower,
            navigateDustFlower= navigateDustFlower,
            navigateFlowerInfo = navigateFlowerInfo,
            homeViewModel = homeViewModel
        )
    }
}

/**
 * The braces make both path segments required arguments. StringType passes each segment through as
 * text with no parsing. Only toBack is handed to FlowerInfoRoute, so the id and name remain in the
 * back stack entry's arguments rather than arriving as parameters.
 */
fun NavGraphBuilder.flowerInfoScreen(toBack: () -> Unit) {
    // The template evaluates to "flower_info/{flower_id}/{flower_name}". The outer braces are
    // literal Navigation placeholders, and the inner ${} is Kotlin interpolation of the constants.
    composable(route = "${FLOWER_INFO_ROUTE}/{${FLOWER_ID}}/{${FLOWER_NAME}}",
        arguments = listOf(
            navArgument(FLOWER_ID) { type = NavType.StringType },
            navArgument(FLOWER_NAME) { type = NavType.StringType },
        )
    ) {
        FlowerInfoRoute(
            toBack = toBack
        )
    }
}

/**
 * The (String, String) callback must keep the same order as navigateFlowerInfo(id, name). A swap
 * would put the name into the flower_id slot.
 */
fun NavGraphBuilder.allFlowerScreen(toBack: () -> Unit, navigateFlowerInfo: (String,String) -> Unit) {
    composable(route = ALL_FLOWER_ROUTE) {
        AllFlowerRoute(
            toBack = toBack,
            navigateFlowerInfo = navigateFlowerInfo,
        )
    }
}
/**
 * Each category builder from here on registers one constant route and passes the same two
 * callbacks. Adding a category needs a constant, a navigate function, a builder, a matching lambda
 * parameter in flowerScreen and FlowerRoute, and a call to the builder when the graph is built.
 */
fun NavGraphBuilder.newHouseFlowerScreen(toBack: () -> Unit, navigateFlowerInfo: (String,String) -> Unit) {
    composable(route = FLOWER_NEW_HOUSE_ROUTE) {
        FlowerNewHouseRoute(
            toBack = toBack,
            navigateFlowerInfo = navigateFlowerInfo,
        )
    }
}
fun NavGraphBuilder.indoorFlowerScreen(toBack: () -> Unit, navigateFlowerInfo: (String,String) -> Unit) {
    composable(route = FLOWER_INDOOR_ROUTE) {
        FlowerIndoorRoute(
            toBack = toBack,
            navigateFlowerInfo = navigateFlowerInfo,
        )
    }
}
fun NavGraphBuilder.outdoorFlowerScreen(toBack: () -> Unit, navigateFlowerInfo: (String,String) -> Unit) {
    composable(route = FLOWER_OUTDOOR_ROUTE) {
        FlowerOutdoorRoute(
            toBack = toBack,
            navigateFlowerInfo = navigateFlowerInfo,
        )
    }
}
fun NavGraphBuilder.parlorFlowerScreen(toBack: () -> Unit, navigateFlowerInfo: (String,String) -> Unit) {
    composable(route = FLOWER_PARLOR_ROUTE) {
        FlowerParlorRoute(
            toBack = toBack,
            navigateFlowerInfo = navigateFlowerInfo,
        )
    }
}
/**
 * Parlor and bedroom follow the same pattern as indoor and outdoor. They differ only in route
 * constant and target composable, so renaming a constant means updating its navigate function and
 * builder together.
 */
fun NavGraphBuilder.bedroomFlowerScreen(toBack: () -> Unit, navigateFlowerInfo: (String,String) -> Unit) {
    composable(route = FLOWER_BEDROOM_ROUTE) {
        FlowerBedroomRoute(
            toBack = toBack,
            navigateFlowerInfo = navigateFlowerInfo,
        )
    }
}
fun NavGraphBuilder.viewFlowerFlowerScreen(toBack: () -> Unit, navigateFlowerInfo: (String,String) -> Unit) {
    composable(route = FLOWER_VIEW_FLOWER_ROUTE) {
        FlowerViewFlowerRoute(
            toBack = toBack,
            navigateFlowerInfo = navigateFlowerInfo,
        )
    }
}
fun NavGraphBuilder.viewLeafFlowerScreen(toBack: () -> Unit, navigateFlowerInfo: (String,String) -> Unit) {
    composable(route = FLOWER_VIEW_LEAF_ROUTE) {
        FlowerViewLeafRoute(
            toBack = toBack,
            navigateFlowerInfo = navigateFlowerInfo,
        )
    }
}
fun NavGraphBuilder.herbaceousFlowerScreen(toBack: () -> Unit, navigateFlowerInfo: (String,String) -> Unit) {
    composable(route = FLOWER_HERBACEOUS_ROUTE) {
        FlowerHerbaceousRoute(
            toBack = toBack,
            navigateFlowerInfo = navigateFlowerInfo,
        )
    }
}
/**
 * The woody, aquatic, hydroponics and succulent builders are identical in shape. If two of them
 * were given the same route string, Navigation could not tell their destinations apart.
 */
fun NavGraphBuilder.woodyFlowerScreen(toBack: () -> Unit, navigateFlowerInfo: (String,String) -> Unit) {
    composable(route = FLOWER_WOODY_ROUTE) {
        FlowerWoodyRoute(
            toBack = toBack,
            navigateFlowerInfo = navigateFlowerInfo,
        )
    }
}
fun NavGraphBuilder.aquaticFlowerScreen(toBack: () -> Unit, navigateFlowerInfo: (String,String) -> Unit) {
    composable(route = FLOWER_AQUATIC_ROUTE) {
        FlowerAquaticRoute(
            toBack = toBack,
            navigateFlowerInfo = navigateFlowerInfo,
        )
    }
}
fun NavGraphBuilder.hydroponicsFlowerScreen(toBack: () -> Unit, navigateFlowerInfo: (String,String) -> Unit) {
    composable(route = FLOWER_HYDROPONICS_ROUTE) {
        FlowerHydroponicsRoute(
            toBack = toBack,
            navigateFlowerInfo = navigateFlowerInfo,
        )
    }
}
fun NavGraphBuilder.succulentFlowerScreen(toBack: () -> Unit, navigateFlowerInfo: (String,String) -> Unit) {
    composable(route = FLOWER_SUCCULENT_ROUTE) {
        FlowerSucculentRoute(
            toBack = toBack,
            navigateFlowerInfo = navigateFlowerInfo,
        )
    }
}
/**
 * Registered under FLOWER_FORMALDEHYDE_ROUTE, which is reached from the landing screen through its
 * navigateFormaldehydeFlower callback.
 */
fun NavGraphBuilder.formaldehydeFlowerScreen(toBack: () -> Unit, navigateFlowerInfo: (String,String) -> Unit) {
    composable(route = FLOWER_FORMALDEHYDE_ROUTE) {
        FlowerFormaldehydeRoute(
            toBack = toBack,
            navigateFlowerInfo = navigateFlowerInfo,
        )
    }
}
/**
 * Same wiring as the other category lists. The back action and the detail action both come from
 * the caller, so this destination has no navigation logic of its own.
 */
fun NavGraphBuilder.dustFlowerScreen(toBack: () -> Unit, navigateFlowerInfo: (String,String) -> Unit) {
    composable(route = FLOWER_DUST_ROUTE) {
        FlowerDustRoute(
            toBack = toBack,
            navigateFlowerInfo = navigateFlowerInfo,
        )
    }
}
/**
 * Search gets the same callback pair as the category lists, so it can open a flower's details only
 * by calling the navigateFlowerInfo lambda it is given.
 */
fun NavGraphBuilder.searchFlowerScreen(toBack: () -> Unit, navigateFlowerInfo: (String,String) -> Unit) {
    composable(route = SEARCH_FLOWER_ROUTE) {
        SearchFlowerRoute(
            toBack = toBack,
            navigateFlowerInfo = navigateFlowerInfo,
        )
    }
}

/**
 * Reached through navigateFavoriteFlower, which flowerScreen receives as a callback. Like every
 * builder other than flowerScreen, it passes nothing but the back and detail actions to its
 * composable.
 */
fun NavGraphBuilder.favoriteFlowerScreen(toBack: () -> Unit, navigateFlowerInfo: (String,String) -> Unit) {
    composable(route = FAVORITE_FLOWER_ROUTE) {
        FavoriteFlowerRoute(
            toBack = toBack,
            navigateFlowerInfo = navigateFlowerInfo,
        )
    }
}
