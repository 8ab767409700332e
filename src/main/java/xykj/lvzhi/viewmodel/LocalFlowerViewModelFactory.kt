/*
 * Builds a LocalFlowerViewModel with the stored Application and throws IllegalArgumentException
 * for any class that LocalFlowerViewModel cannot be assigned to.
 */
package xykj.lvzhi.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class LocalFlowerViewModelFactory(private val application: Application) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(LocalFlowerViewModel::class.java)) {
            // The cast holds because the check above passed.
            @Suppress("UNCHECKED_CAST")
            return LocalFlowerViewModel(application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
