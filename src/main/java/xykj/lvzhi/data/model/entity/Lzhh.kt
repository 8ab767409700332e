package xykj.lvzhi.data.model.entity

/**
 * Only title is nullable, defaulting to null; every other field must be supplied.
 */
data class Lzhh(
    val id: Long,
    val name: String,
    val title: String? =null,
    val thumbUlr: String,
    val insertTime: String,
    val updateTime: String
)
