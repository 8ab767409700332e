/*
 * Declares an empty class with no members or behavior.
 */
package xykj.lvzhi.view.adapter

class ImageViewPager
