// Stand-in for the GDT ads SDK's SplashAD, which no registry here serves: every fetch answers
// "no ad" through the listener, on the main looper, so the caller goes on as when no ad is filled.
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import com.qq.e.comm.util.AdError;

public class SplashAD {
    private final SplashADListener listener;

    /**
     * The fetchDelay is ignored; GDT uses it as the fetch timeout.
     */
    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(AdError.noAd()));
    }
}
