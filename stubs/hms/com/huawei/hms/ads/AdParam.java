// Stand-in for the Huawei HMS Ads Kit's AdParam (ad request settings), which no registry here serves.
package com.huawei.hms.ads;

public class AdParam {
    /** Error code reported when no ad is filled. */
    public static final int NO_AD = 3;

    public static class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}
