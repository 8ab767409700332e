/*
 * Error handler that discards the throwable without any action.
 */
package xykj.lvzhi.viewmodel.mine.floweraccountbook

internal fun ignoreLocalCompanyFlowersError(
    e: Throwable
) {
}
