/*
 * Common ViewModel base that the app's other ViewModels extend.
 */
package xykj.lvzhi.viewmodel

import androidx.lifecycle.ViewModel

open class BaseViewModel:ViewModel() {



}
