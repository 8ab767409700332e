package xykj.lvzhi.data.entity.flower

import kotlinx.serialization.Serializable

/**
 * Serializable so kotlinx.serialization can decode it; every field is a non-null String without
 * defaults, so missing keys fail decoding.
 */
@Serializable
data class Flower(
    val id: String,
    val name: String,
    val latinName: String,
    val alias: String,
    val title: String,
    val cover: String,
    val coverSrc: String,
    val author: String,
    val status: String,
    val hot: String,
    val createTime: String,
    val updateTime: String,
    val description: String
)
