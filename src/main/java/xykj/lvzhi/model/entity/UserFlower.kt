/*
 * Carries one user-submitted flower record between Android components by flattening it into a
 * Parcel and rebuilding it from there. writeToParcel and the CREATOR's createFromParcel must
 * handle the fields in exactly the same order, because a Parcel stores values by position, not by
 * name.
 */
package xykj.lvzhi.model.entity

import android.os.Parcel
import android.os.Parcelable

data class UserFlower(
        val userFlowerId: String,
        val name: String,
        val alias: String,
        val title: String,
        val userFlowerContent: String,
        val imageSrc: String,
        val userWho: String,
        val state: Int,
        val showHot: Int,
        val updateTime: String,
        val createTime: String,
        val description: String,
        var favoriteFlower: Boolean = false,
        val id: Int = 0) : Parcelable {
    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userFlowerId)
        dest.writeString(name)
        dest.writeString(alias)
        dest.writeString(title)
        dest.writeString(userFlowerContent)
        dest.writeString(imageSrc)
        dest.writeString(userWho)
        dest.writeInt(state)
        dest.writeInt(showHot)
        dest.writeString(updateTime)
        dest.writeString(createTime)
        dest.writeString(description)
        // The Parcel stores the flag as an int: true becomes 1 and false becomes 0. Reading turns
        // any nonzero value back into true.
        dest.writeInt(if (favoriteFlower) 1 else 0)
        dest.writeInt(id)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserFlower> {
            // Fields are read in the order writeToParcel wrote them, and any mismatch would shift
            // every later value into the wrong property. Each !! throws if a null string is read.
            override fun createFromParcel(source: Parcel) =
                    UserFlower(
                            source.readString()!!,
                            source.readString()!!,
                            source.readString()!!,
                            source.readString()!!,
                            source.readString()!!,
                            source.readString()!!,
                            source.readString()!!,
                            source.readInt(),
                            source.readInt(),
                            source.readString()!!,
                            source.readString()!!,
                            source.readString()!!,
                            source.readInt() != 0,
                            source.readInt()
                    )

            override fun newArray(size: Int) = arrayOfNulls<UserFlower>(size)
        }
    }
}
