/*
 * Comparator that puts flowers with the most recent updateDateTime first, by passing b before a to
 * compareValues.
 */
package xykj.lvzhi.ui.mine.floweraccountbook

import xykj.lvzhi.data.local.entity.LocalCompanyFlower
import kotlin.comparisons.compareValues

internal class FlowerByUpdateTimeDescending : Comparator<LocalCompanyFlower> {
    override fun compare(a: LocalCompanyFlower, b: LocalCompanyFlower): Int {
        return compareValues(b.updateDateTime, a.updateDateTime)
    }
}
