/*
 * Builds an LzhhDetailViewModel from the held Application and throws IllegalArgumentException for
 * any class that LzhhDetailViewModel cannot be assigned to.
 */
package xykj.lvzhi.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class LzhhDetailViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(LzhhDetailViewModel::class.java)) {
            // The cast holds because the check above passed.
            @Suppress("UNCHECKED_CAST")
            return LzhhDetailViewModel(application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
