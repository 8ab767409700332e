/*
 * Groups three shared static string constants: one app ID and two position IDs.
 */
package xykj.lvzhi.splash;

public class PositionId {
   public static final String   APP_ID= "YOUR_APP_ID";
   public static final String   BANNER_POS_ID= "YOUR_BANNER_POS_ID";
    public static final String   SPLASH_POS_ID= "YOUR_SPLASH_POS_ID";
}
