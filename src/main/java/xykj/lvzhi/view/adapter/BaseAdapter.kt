/*
 * Declares an empty class with no members, constructor or behaviour.
 */
package xykj.lvzhi.view.adapter

class BaseAdapter
