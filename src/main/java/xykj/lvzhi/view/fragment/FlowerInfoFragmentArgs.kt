/*
 * Carries one required Flower to a fragment by packing it into a Bundle under the key "flower" and
 * reading it back. toBundle checks Flower's class at runtime to choose Parcelable or Serializable
 * storage. fromBundle reads the same key and rejects a value that is missing or null. A round trip
 * works only while both sides use the same key.
 */
package xykj.lvzhi.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import xykj.lvzhi.model.entity.Flower

data class FlowerInfoFragmentArgs(
    val flower: Flower
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a Flower that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Flower::class.java)) {
            result.putParcelable("flower", this.flower as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Flower::class.java)) {
            result.putSerializable("flower", this.flower as Serializable)
        } else {
            throw UnsupportedOperationException(Flower::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FlowerInfoFragmentArgs {
            // Setting the class loader lets the bundle find the app's Flower class when it
            // rebuilds the stored object.
            bundle.classLoader = FlowerInfoFragmentArgs::class.java.classLoader
            val __flower : Flower?
            if (bundle.containsKey("flower")) {
                if (Parcelable::class.java.isAssignableFrom(Flower::class.java) ||
                        Serializable::class.java.isAssignableFrom(Flower::class.java)) {
                    __flower = bundle.get("flower") as Flower?
                } else {
                    throw UnsupportedOperationException(Flower::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key can be present and still hold null. That also fails, because flower is
                // declared non-null.
                if (__flower == null) {
                    throw IllegalArgumentException("Argument \"flower\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"flower\" is missing and does " +
                        "not have an android:defaultValue")
            }
            return FlowerInfoFragmentArgs(__flower)
        }
    }
}
