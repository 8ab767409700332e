// Stand-in for the GDT ads SDK's banner listener, which no registry here serves.
package com.qq.e.ads.banner2;

import com.qq.e.comm.util.AdError;

/**
 * Only onNoAD is declared, whereas the GDT listener also reports onADReceive, exposure, clicks and
 * closing.
 */
public interface UnifiedBannerADListener {
    void onNoAD(AdError adError);
}
