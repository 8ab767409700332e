/*
 * Builds the rows of a lazy list for one place's local flowers. Invoking it with a LazyListScope
 * sorts the shared SnapshotStateList newest first by updateDatetime and emits one LocalFlowerItem
 * per flower, keyed by id. Each row gets an info action built with the NavController and a remove
 * action that holds the same list and view model.
 */
package xykj.lvzhi.ui.mine.manage

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavController

import xykj.lvzhi.data.local.entity.LocalFlower
import xykj.lvzhi.viewmodel.mine.manage.ManageLocalFlowerViewModel

internal class LocalFlowerListContent(
    private val localFlowersByLocalPlace: SnapshotStateList<LocalFlower>,
    private val navController: NavController,
    private val manageLocalFlowerViewModel: ManageLocalFlowerViewModel
) : (LazyListScope) -> Unit {

    /**
     * Sorting happens on every invocation and makes a new list, so the SnapshotStateList keeps its
     * own order. sortedByDescending is stable, so flowers with equal timestamps stay in list
     * order.
     */
    override fun invoke(scope: LazyListScope) {

        // Most recently updated flowers first
        val sortedLocalFlowers = localFlowersByLocalPlace.sortedByDescending { it.updateDatetime }

        // Keying by id keeps each row's state when sorting moves it. Ids must be unique, because a
        // lazy list rejects duplicate keys.
        scope.items(
            sortedLocalFlowers,
            key = { localFlower -> localFlower.id })
        { localFlower ->
            LocalFlowerItem(
                ManageLocalFlowerInfoAction(localFlower, navController),
                ManageLocalFlowerRemoveAction(
                    localFlowersByLocalPlace,
                    localFlower,
                    manageLocalFlowerViewModel
                ), localFlower
            )
        }

    }
}
