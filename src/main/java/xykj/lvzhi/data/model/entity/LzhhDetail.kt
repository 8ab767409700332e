package xykj.lvzhi.data.model.entity

/**
 * The id may be null; lzhhType defaults to 0 when omitted.
 */
data class LzhhDetail(
    val id: Int? = null,
    val lzhhId: Long,
    val lzhhType: Int=0,
    val lzhhContent: String,
    val insertTime: String,
    val updateTime: String
)
