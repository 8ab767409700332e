// Stand-in for the CoCo photo library's (com.qw.photo) result callback, which no registry here serves.
package com.qw.photo.callback

abstract class CoCoAdapter<T> {
    open fun onSuccess(data: T) {
    }

    open fun onFailed(exception: Exception) {
    }
}
