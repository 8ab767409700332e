/*
 * Fetches region codes from RegionalismCodeApi and hands callers only the list inside the
 * response.
 */
package xykj.lvzhi.data.remote.repository

import javax.inject.Inject
import xykj.lvzhi.data.entity.common.RegionalismCodeResult
import xykj.lvzhi.data.remote.api.RegionalismCodeApi

/**
 *
 *  @program: RegionalismCodeRepository
 *  @description: 仓库层
 */
class RegionalismCodeRepository @Inject constructor(
    private val regionalismCodeApi: RegionalismCodeApi
) {

    /**
     * 通过父级编码,找所有子集的行政区划代码
     */
    suspend fun selectAllRegionalismCodeSByParentCode(parentCode: String): List<RegionalismCodeResult.RegionalismCode> {
        // Returns the response's data field directly, without checking any other field of the
        // wrapper.
        return regionalismCodeApi.selectAllRegionalismCodeSByParentCode(parentCode).data
    }
}
