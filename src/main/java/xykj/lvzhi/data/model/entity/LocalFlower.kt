package xykj.lvzhi.data.model.entity

/**
 * All fields are non-null with no defaults, so every value must be supplied; data class equality
 * compares all fourteen fields.
 */
data class LocalFlower (
    val id: Long,
    val alias: String,
    val createTime: String,
    val description: String,
    val flowerId: String,
    val latinName: String,
    val name: String,
    val showHot: Int,
    val showIndex: Int,
    val state: Int,
    val thumbSrc: String,
    val title: String,
    val updateTime: String,
    val userWho: String
)
