/*
 * Builds SearchViewModel with the stored search name and Application, so the view model can start
 * its search in init; other classes cause IllegalArgumentException.
 */
package xykj.lvzhi.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * ViewModel构造方法创建工厂
 */
class SearchViewModelFactory(private val name:String,private val application: Application): ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SearchViewModel::class.java)) {
            // ViewModelProvider reuses the instance it already holds for an owner and key, so a
            // later factory with another name does not restart the search.
            return SearchViewModel(name,application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
