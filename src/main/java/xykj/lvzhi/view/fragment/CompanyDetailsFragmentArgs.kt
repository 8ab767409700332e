/*
 * Carries one required Company argument to and from a Bundle under the key "company". toBundle
 * checks at runtime which interface Company implements and prefers Parcelable over Serializable.
 * fromBundle reverses this and rejects a missing key or a null value, so every instance it returns
 * holds a non-null company.
 */
package xykj.lvzhi.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import xykj.lvzhi.model.entity.Company

data class CompanyDetailsFragmentArgs(val company: Company) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the class, not the value, so every call takes the same branch.
    if (Parcelable::class.java.isAssignableFrom(Company::class.java)) {
      result.putParcelable("company", this.company as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Company::class.java)) {
      result.putSerializable("company", this.company as Serializable)
    } else {
      // Neither interface is implemented, so the value cannot be stored.
      throw UnsupportedOperationException(Company::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CompanyDetailsFragmentArgs {
      // Lets a stored Parcelable be unmarshalled with this app's classes.
      bundle.classLoader = CompanyDetailsFragmentArgs::class.java.classLoader
      val __company : Company?
      if (bundle.containsKey("company")) {
        if (Parcelable::class.java.isAssignableFrom(Company::class.java) ||
            Serializable::class.java.isAssignableFrom(Company::class.java)) {
          // The cast to Company? lets a stored null through to the explicit check below.
          __company = bundle.get("company") as Company?
        } else {
          throw UnsupportedOperationException(Company::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__company == null) {
          throw IllegalArgumentException("Argument \"company\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"company\" is missing and does not have an android:defaultValue")
      }
      return CompanyDetailsFragmentArgs(__company)
    }
  }
}
