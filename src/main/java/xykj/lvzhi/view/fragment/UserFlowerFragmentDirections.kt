/*
 * Builds the navigation action from the user flower list screen to the details screen. It carries
 * a UserFlower under the key "userFlower", which UserFlowerDetailsFragmentArgs.fromBundle reads
 * back.
 */
package xykj.lvzhi.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import xykj.lvzhi.R
import xykj.lvzhi.model.entity.UserFlower

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class UserFlowerFragmentDirections private constructor() {
    private data class ActionMainNavigationUserFlowerFragmentToUserFlowerDetailsFragment(
        val userFlower: UserFlower
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_main_navigation_user_flower_fragment_to_userFlowerDetailsFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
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
    }

    companion object {
        /**
         * Returned as NavDirections, so callers never see the private data class.
         */
        fun actionMainNavigationUserFlowerFragmentToUserFlowerDetailsFragment(userFlower: UserFlower):
                NavDirections = ActionMainNavigationUserFlowerFragmentToUserFlowerDetailsFragment(userFlower)
    }
}
