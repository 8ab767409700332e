// Stand-in for the GDT ads SDK's NativeExpressADView, which no registry here serves. None is ever
// handed out, since every load answers "no ad".
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeExpressADView extends FrameLayout {
    public NativeExpressADView(Context context) {
        super(context);
    }

    /**
     * Does nothing here; GDT renders the ad and answers with onRenderSuccess or onRenderFail.
     */
    public void render() {
    }
}
