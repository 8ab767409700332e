/*
 * Pairs a menu title with an Int icon value.
 */
package xykj.lvzhi.data.local.entity

data class MenuItem(
    val title: String,
    val icon: Int
)
