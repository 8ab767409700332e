/*
 * Suspending function that does nothing and returns Unit.
 */
package xykj.lvzhi.viewmodel.mine.floweraccountbook

suspend fun noopLocalCompanyFlowerById() = Unit
