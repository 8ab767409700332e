/*
 * Declares an open, empty Fragment subclass that other fragments can extend.
 */
package xykj.lvzhi.view.fragment

import androidx.fragment.app.Fragment

open class BaseFragment:Fragment() {


}
