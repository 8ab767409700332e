// Stand-in for the GDT ads SDK's UnifiedBannerView, which no registry here serves. It stays empty:
// every load answers "no ad" through the listener, on the main looper.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void loadAD() {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(AdError.noAd()));
        }
    }

    /**
     * Ignored here; in GDT this sets the banner's auto-refresh interval in seconds.
     */
    public void setRefresh(int seconds) {
    }

    public void destroy() {
    }
}
