/*
 * Logs a failed lookup by id; a missing message is printed as "null".
 */
package xykj.lvzhi.viewmodel.mine.floweraccountbook

import xykj.lvzhi.util.LzhhLogUtils

suspend fun logLocalCompanyFlowerByIdError(e: Throwable) {
    LzhhLogUtils.logMessage("getLocalCompanyFlowerById->" + e.message)
}
