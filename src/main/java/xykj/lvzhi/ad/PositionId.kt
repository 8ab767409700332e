/*
 * Constant identifiers for the app and its splash and banner ad slots.
 */
package xykj.lvzhi.ad

object PositionId {

     const val SPLASH_POS_ID = "YOUR_SPLASH_POS_ID"
     const val BANNER_POS_ID = "YOUR_BANNER_POS_ID"

     const val APP_ID = "YOUR_APP_ID"

}
