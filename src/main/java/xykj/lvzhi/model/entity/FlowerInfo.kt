package xykj.lvzhi.model.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/***
 * 花的简单信息实体类（图鉴列表）
 */
@Parcelize
data class FlowerInfo(
    //花ID
    val flowerId: String,
    //简要描述
    val brief: String,
    //图片地址
    val imageSrc: String,
    //养护难度
    val difficulty: Int,
    //光照条件
    val sunshine: Int,
    //浇水频率
    val water: Int,
    //生长温度范围
    val temperature: String,
    //PH值范围
    val ph: String,
    //数据更新时间
    val updateTime: String,
    //数据id
    val id: Int = 0
) : Parcelable
