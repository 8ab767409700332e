/*
 * Builds the navigation action from the home fragment to the flower info fragment. It pairs the
 * action id with a bundle that holds the chosen Flower under "flower". Callers get it only through
 * the companion factory, because the outer class's constructor is private.
 */
package xykj.lvzhi.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import xykj.lvzhi.R
import xykj.lvzhi.model.entity.Flower

class HomeFragmentDirections private constructor() {
    private data class ActionMainNavigationHomeFragmentToFlowerInfoFragment(
        val flower: Flower
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_main_navigation_home_fragment_to_flowerInfoFragment

        /**
         * The bundle is rebuilt on every read. It uses the same key and type checks that
         * FlowerInfoFragmentArgs.fromBundle relies on to read the value back.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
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
    }

    companion object {
        fun actionMainNavigationHomeFragmentToFlowerInfoFragment(flower: Flower): NavDirections =
                ActionMainNavigationHomeFragmentToFlowerInfoFragment(flower)
    }
}
