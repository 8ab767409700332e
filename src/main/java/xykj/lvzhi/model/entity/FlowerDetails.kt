package xykj.lvzhi.model.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/***
 * 花的详细信息实体类（图鉴详细信息）
 */
@Parcelize
data class FlowerDetails(
    //花ID
    val flowerId: String,
    //形态结构
    val morphology: String,
    //生长周期
    val cloanlgrowth: String,
    //地理分布
    val geographical: String,
    //品种
    val varieties: String,
    //繁殖方式
    val propagate: String,
    //栽培管理
    val cultivation: String,
    //病虫害
    val pest: String,
    //主要价值
    val chiefValue: String,
    //文化内涵
    val culture: String,
    //毒性
    val phytotoxic: String,
    //数据更新时间
    val updateTime: String,
    //描述信息
    val description: String,
    //数据id
    val id: Int = 0
) : Parcelable
