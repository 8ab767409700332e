/*
 * Builds the navigation action from the market fragment to the company details fragment. It places
 * the Company under the key "company" next to the action id. Only the companion factory creates
 * the action, since the outer class's constructor is private.
 */
package xykj.lvzhi.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import xykj.lvzhi.R
import xykj.lvzhi.model.entity.Company

class MarketFragmentDirections private constructor() {
    private data class ActionMainNavigationMarketFragmentToCompanyDetailsFragment(
        val company: Company
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_main_navigation_market_fragment_to_companyDetailsFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // Parcelable is tried first, then Serializable. If Company implements neither, the
            // exception is thrown on each read of arguments, not when the factory is called.
            if (Parcelable::class.java.isAssignableFrom(Company::class.java)) {
                result.putParcelable("company", this.company as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Company::class.java)) {
                result.putSerializable("company", this.company as Serializable)
            } else {
                throw UnsupportedOperationException(Company::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionMainNavigationMarketFragmentToCompanyDetailsFragment(company: Company):
                NavDirections = ActionMainNavigationMarketFragmentToCompanyDetailsFragment(company)
    }
}
