package xykj.lvzhi.data.entity.company

import kotlinx.serialization.Serializable

/**
 * 公司信息实体
 */
@Serializable
 data class Company(
    val id: String,
    val name: String,
    val title: String,
    val coverSrc: String,
    val cover: String,
    val status: String,
    val author: String,
    val longitude: String,
    val latitude: String,
    val createTime: String,
    val updateTime: String,
    val description: String,
    val hot: String
)
