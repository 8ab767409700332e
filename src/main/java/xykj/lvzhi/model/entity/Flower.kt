/*
 * Describes one flower as a row of the Room table flower that can also be passed between Android
 * components as a Parcelable.
 */
package xykj.lvzhi.model.entity

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.android.parcel.Parcelize

/**
 * Room assigns id on insert while it is still 0, because flowerId is not the key; favoriteFlower
 * is the only field that can change after construction.
 */
@Parcelize
@Entity(tableName = "flower")
data class Flower (val flowerId: String,//花id
                   val name: String,//花名
                   val latinName: String,//花拉丁名
                   val alias: String,//花别名
                   val title: String,//花标题
                   val thumbSrc: String,//图片
                   val userWho: String,//用户id
                   val state: Int,//状态
                   val showIndex: Int,//排序标志
                   val showHot: Int,//热门标志
                   val updateTime: String,//更新日期
                   val createTime: String,
                   val description: String,//描述
                   var favoriteFlower: Boolean = false,
                   @PrimaryKey(autoGenerate = true) val id:Int = 0,
                   val isCustom: Boolean = false
                  ):Parcelable
