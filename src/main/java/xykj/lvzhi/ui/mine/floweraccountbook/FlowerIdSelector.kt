/*
 * Key selector that maps each flower to its id, typed as Any?.
 */
package xykj.lvzhi.ui.mine.floweraccountbook

import xykj.lvzhi.data.local.entity.LocalCompanyFlower

internal object FlowerIdSelector : (LocalCompanyFlower) -> Any? {
    override fun invoke(flower: LocalCompanyFlower): Any? = flower.id
}
