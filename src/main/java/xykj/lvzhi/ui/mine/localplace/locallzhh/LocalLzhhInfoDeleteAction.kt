/*
 * Binds one LocalLzhhInfo to its delete callback as a no-argument function, so invoking it later
 * deletes exactly that entry.
 */
package xykj.lvzhi.ui.mine.localplace.locallzhh

import xykj.lvzhi.data.entity.mine.localplace.locallzhh.LocalLzhhInfo

//删除 LocalLzhhInfo 动作
class LocalLzhhInfoDeleteAction(
    //删除 LocalLzhhInfo
    private val deleteLocalLzhhInfo: (LocalLzhhInfo) -> Unit,
    //LocalLzhhInfo
    private val localLzhhInfo: LocalLzhhInfo
): () -> Unit {
    override fun invoke() {
        deleteLocalLzhhInfo(localLzhhInfo)
    }
}
