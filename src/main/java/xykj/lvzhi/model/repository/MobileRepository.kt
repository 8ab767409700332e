/*
 * Submits mobile details through MobileApiService, either as a Mobile object or as a string map.
 * Each overload catches any Exception, prints it and returns BaseResult(0, "0", "0"). Neither
 * overload throws Exception, so callers must check the result's contents to detect a failure.
 */
package xykj.lvzhi.model.repository

import xykj.lvzhi.model.entity.BaseResult
import xykj.lvzhi.model.entity.Mobile
import xykj.lvzhi.model.network.MobileApiService
import xykj.lvzhi.model.network.RetrofitClient

object MobileRepository {

    /**
     * 提交手机号等信息
     */
    suspend fun submitMobile(mobile: Mobile?): BaseResult<String> {
        return try {
            val retrofit = RetrofitClient.provide(MobileApiService::class.java)
            retrofit.submitMobile(mobile)
        } catch (e: Exception) {
            e.printStackTrace()
            BaseResult(0, "0", "0",)
        }
    }

    /**
     * 提交手机号等信息
     */
    suspend fun submitMobile( map:Map<String,String>?):BaseResult<String>{
        return try {
            val retrofit = RetrofitClient.provide(MobileApiService::class.java)
            retrofit.submitMobile(map)
        }catch (e:Exception){
            e.printStackTrace()
            BaseResult(0,"0","0")
        }
    }

}
