/*
 * Picks one of fourteen navigation callbacks by the type of the flower category it holds. Because
 * the class is itself a no-argument function, it can be passed anywhere a () -> Unit is expected,
 * such as a click handler. Each call reads item.flowerCategoryType again and runs exactly one
 * matching callback.
 */
package xykj.lvzhi.ui.flower

import xykj.lvzhi.data.entity.flower.FlowerCategory
import xykj.lvzhi.enums.FlowerCategoryType

internal class FlowerCategoryNavigation(
    private val item: FlowerCategory,
private val navigateNewHouseFlower: () -> Unit,
private val navigateViewFlowerFlower: () -> Unit,
private val navigateViewLeafFlower: () -> Unit,
private val navigateHerbaceousFlower: () -> Unit,
private val navigateWoodyFlower: () -> Unit,
private val navigateAquaticFlower: () -> Unit,
private val navigateHydroponicsFlower: () -> Unit,
private val navigateSucculentFlower: () -> Unit,
private val navigateIndoorFlower: () -> Unit,
private val navigateOutdoorFlower: () -> Unit,
private val navigateParlorFlower: () -> Unit,
private val navigateBedroomFlower: () -> Unit,
private val navigateFormaldehydeFlower: () -> Unit,
private val navigateDustFlower: () -> Unit
) : Function0<Unit> {
    public fun navigate() {
        // The type is read when navigate runs, not when the object is built. Example: an item of
        // type SUCCULENT runs only navigateSucculentFlower, and none of the other thirteen
        // callbacks.
        when (item.flowerCategoryType) {
            FlowerCategoryType.NEW_HOUSE ->
                navigateNewHouseFlower()

            FlowerCategoryType.VIEW_FLOWER ->
                navigateViewFlowerFlower()

            FlowerCategoryType.VIEW_LEAF ->
                navigateViewLeafFlower()

            FlowerCategoryType.HERBACEOUS ->
                navigateHerbaceousFlower()

            FlowerCategoryType.WOODY ->
                navigateWoodyFlower()

            FlowerCategoryType.AQUATIC ->
                navigateAquaticFlower()

            FlowerCategoryType.HYDROPONICS ->
                navigateHydroponicsFlower()

            FlowerCategoryType.SUCCULENT ->
                navigateSucculentFlower()

            FlowerCategoryType.INDOOR ->
                navigateIndoorFlower()

            FlowerCategoryType.OUTDOOR ->
                navigateOutdoorFlower()

            FlowerCategoryType.PARLOR ->
                navigateParlorFlower()

            FlowerCategoryType.BEDROOM ->
                navigateBedroomFlower()

            FlowerCategoryType.FORMALDEHYDE ->
                navigateFormaldehydeFlower()

            FlowerCategoryType.DUST ->
                navigateDustFlower()
        }
    }

    /**
     * Calling the object as a function gives the same result as calling navigate directly.
     */
    public override fun invoke() {
        navigate()
    }
}
