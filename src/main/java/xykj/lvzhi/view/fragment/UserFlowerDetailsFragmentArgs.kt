/*
 * Packs and unpacks the single required UserFlower argument of the details screen. toBundle writes
 * it under the key "userFlower", as a Parcelable if the class implements that interface, otherwise
 * as a Serializable. fromBundle reads the same key back and rejects a missing or null value.
 */
package xykj.lvzhi.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import xykj.lvzhi.model.entity.UserFlower

data class UserFlowerDetailsFragmentArgs(
    val userFlower: UserFlower
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the class, not the instance, so every call takes the same branch;
        // Parcelable wins when both interfaces apply.
        if (Parcelable::class.java.isAssignableFrom(UserFlower::class.java)) {
            result.putParcelable("userFlower", this.userFlower as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserFlower::class.java)) {
            result.putSerializable("userFlower", this.userFlower as Serializable)
        } else {
            throw UnsupportedOperationException(UserFlower::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserFlowerDetailsFragmentArgs {
            // Set before reading so the Bundle can load the UserFlower class while unmarshalling
            // it.
            bundle.classLoader = UserFlowerDetailsFragmentArgs::class.java.classLoader
            val __userFlower : UserFlower?
            if (bundle.containsKey("userFlower")) {
                if (Parcelable::class.java.isAssignableFrom(UserFlower::class.java) ||
                    Serializable::class.java.isAssignableFrom(UserFlower::class.java)) {
                    __userFlower = bundle.get("userFlower") as UserFlower?
                } else {
                    throw UnsupportedOperationException(UserFlower::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected as well, because the property
                // is non-null.
                if (__userFlower == null) {
                    throw IllegalArgumentException("Argument \"userFlower\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userFlower\" is missing and does not have an android:defaultValue")
            }
            return UserFlowerDetailsFragmentArgs(__userFlower)
        }
    }
}
