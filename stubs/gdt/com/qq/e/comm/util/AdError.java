// Stand-in for the GDT (Tencent Youlianghui) ads SDK's AdError, which no registry here serves.
package com.qq.e.comm.util;

public class AdError {
    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /** The answer every stand-in ad request gets. */
    public static AdError noAd() {
        return new AdError(5004, "no ad");
    }
}
