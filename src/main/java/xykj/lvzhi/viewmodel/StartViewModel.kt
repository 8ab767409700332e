/*
 * Empty Hilt view model with no injected dependencies, state or methods.
 */
package xykj.lvzhi.viewmodel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class StartViewModel @Inject constructor(

) : ViewModel() {


}
