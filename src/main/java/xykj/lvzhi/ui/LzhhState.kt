/*
 * Models the states of a data load: loading, empty, a failure carrying its Throwable, or one
 * success class per model type. A when over LzhhState can then handle each case.
 */
package xykj.lvzhi.ui

import xykj.lvzhi.data.model.CompanyModel
import xykj.lvzhi.data.model.FlowerInfoModel
import xykj.lvzhi.data.model.FlowerModel
import xykj.lvzhi.data.model.UserFlowerModel

sealed class LzhhState {
    class SuccessFlower(val flowerModel: FlowerModel) : LzhhState()
    class SuccessFlowerInfo(val flowerInfoModel: FlowerInfoModel) : LzhhState()
    class SuccessCompany(val companyModel: CompanyModel) : LzhhState()
    class SuccessUserFlower(val userFlowerModel: UserFlowerModel) : LzhhState()
    class Failure(val error: Throwable) : LzhhState()
    object Empty : LzhhState()
    object Loading : LzhhState()
}
