/*
 * Builds MobileViewModel for ViewModelProvider with the Application it holds; any other requested
 * class is rejected with IllegalArgumentException.
 */
package xykj.lvzhi.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * ViewModel构造方法创建工厂
 */
class MobileViewModelFactory(private val application: Application): ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(MobileViewModel::class.java)) {
            // The cast is unchecked, but the isAssignableFrom test above makes it hold.
            return MobileViewModel(application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
