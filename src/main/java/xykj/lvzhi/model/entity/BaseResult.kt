/*
 * A generic result holding a status code, an optional message and a payload of type T.
 */
package xykj.lvzhi.model.entity

data class BaseResult<T>(val code: Int, val msg: String?, val data: T)
