/*
 * Models a parsed regionalism-code response; code and message default to "-1" and a failed-request
 * message unless the response sets them.
 */
package xykj.lvzhi.data.entity.common

/**
 * 描述　相应的解析实体
 */
data class RegionalismCodeResult(
    var code: String = "-1", var message: String = "发送请求失败", val data: List<RegionalismCode>
) {
    /**
     * One element of data, identified by id and code, with its parentCode kept as a plain string.
     */
    data class RegionalismCode(
        var id: String,
        var code: String,
        var name: String,
        var parentCode: String,
        var description: String
    )
}
