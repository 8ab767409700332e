/*
 * Binds one LocalLzhhInfo to the view model, so that invoking it asks the view model to delete
 * that entry. Each row in LocalLzhhInfoItemsContent creates its own instance.
 */
package xykj.lvzhi.ui.mine.localplace.locallzhh

import xykj.lvzhi.data.entity.mine.localplace.locallzhh.LocalLzhhInfo
import xykj.lvzhi.viewmodel.mine.localplace.locallzhh.LocalLzhhInfoViewModel

internal class LocalLzhhInfoScreenDelete(
                private val localLzhhInfoViewModel: LocalLzhhInfoViewModel,
                private val localLzhhInfo: LocalLzhhInfo,
            ) : () -> Unit {
                override fun invoke() {
                    localLzhhInfoViewModel.deleteLocalLzhhInfo(localLzhhInfo)
                }
            }
