/*
 * Defines a Room table row for a saved flower entry that can also be passed between Android
 * components as a Parcelable; writeToParcel and createFromParcel must handle the eight fields in
 * the same order, id first as an int, then seven nullable strings.
 */
package xykj.lvzhi.model.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate set, an id of 0 lets Room assign the key on insert.
 */
@Entity(tableName = "my_lzhh")
data class MyLzhh(
        // ID
        @PrimaryKey(autoGenerate = true) val id: Int = 0,
        // 花名
        val flowerName: String?,
        // 花的标题
        val flowerTitle: String?,
        // 内容详情json字符串
        val contentDetailsJsonString: String?,
        // 图片路径
        val imagePath: String?,
        // 修改时间
        val updateTime: String?,
        // 创建时间
        val createTime: String?,
        // 备注或其他信息
        val description: String?
    ) : Parcelable {

    companion object CREATOR : Parcelable.Creator<MyLzhh> {
        override fun createFromParcel(parcel: Parcel): MyLzhh {
            // Reads values by position, so the order must mirror writeToParcel; adding or
            // reordering a field on one side only shifts every later value.
            return MyLzhh(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }
        override fun newArray(size: Int): Array<MyLzhh?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(flowerName)
        parcel.writeString(flowerTitle)
        parcel.writeString(contentDetailsJsonString)
        parcel.writeString(imagePath)
        parcel.writeString(updateTime)
        parcel.writeString(createTime)
        parcel.writeString(description)
    }
}
