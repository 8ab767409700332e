/*
 * Holds only the injected LocalLzhhDatabase, which no member reads or writes.
 */
package xykj.lvzhi.viewmodel.mine.manage

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase

class ManageMyLzhhViewModel @Inject constructor(
    private val localLzhhDatabase: LocalLzhhDatabase
) : ViewModel() {


}
