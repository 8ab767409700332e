/*
 * Loads a single native express ad through the GDT SDK when the composable first enters
 * composition, then shows it in a bordered, rounded card once it has rendered. The SDK listener is
 * the only writer of two remembered Compose states, a visibility flag and a snapshot list of
 * rendered ad views, so each callback reaches the UI through recomposition. AdGdtNative owns
 * loading and state. ShowNativeAd only hosts the first view of the list inside an inflated Android
 * layout. Closing the ad clears both states, which removes the card on the next recomposition.
 */
package xykj.lvzhi.ui.ad.gdt

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.comm.util.AdError
import xykj.lvzhi.R
import xykj.lvzhi.ui.common.rainbowColorsBrush
import xykj.lvzhi.util.LzhhLogUtil

@Composable
fun AdGdtNative(context: Context) {
    // Flag that gates the card: only onRenderSuccess sets it and only onADClosed resets it.
    val isShowAd = remember { mutableStateOf(false) }
    // Snapshot list, so adding or clearing views triggers recomposition; ShowNativeAd reads only
    // its first entry.
    val nativeExpressADViewList = remember { mutableStateListOf<NativeExpressADView>() }
    // Keyed on Unit, so the ad is requested once per entry into composition rather than on every
    // recomposition.
    LaunchedEffect(Unit) {
        val nativeExpressAD = NativeExpressAD(
            context,
            ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT),
            "YOUR_GDT_PLACEMENT_ID",
            object : NativeExpressAD.NativeExpressADListener {
                override fun onADLoaded(p0: MutableList<NativeExpressADView>?) {
                    // Only the first delivered view is rendered, and the result comes back through
                    // onRenderSuccess or onRenderFail.
                    p0?.get(0)?.render()
                    LzhhLogUtil.logMessage("onADLoaded")
                }

                override fun onRenderFail(p0: NativeExpressADView?) {
                    LzhhLogUtil.logMessage("onRenderFail")
                }

                override fun onRenderSuccess(p0: NativeExpressADView?) {
                    isShowAd.value = true
                    if (p0 != null) {
                        nativeExpressADViewList.add(p0)
                    }
                    LzhhLogUtil.logMessage("onRenderSuccess")
                }

                override fun onADExposure(p0: NativeExpressADView?) {
                    LzhhLogUtil.logMessage("onADExposure")
                }

                override fun onADClicked(p0: NativeExpressADView?) {
                    LzhhLogUtil.logMessage("onADClicked")
                }

                override fun onADClosed(p0: NativeExpressADView?) {
                    isShowAd.value = false
                    nativeExpressADViewList.clear()
                    LzhhLogUtil.logMessage("onADClosed")
                }

                override fun onADLeftApplication(p0: NativeExpressADView?) {
                    LzhhLogUtil.logMessage("onADLeftApplication")
                }

                override fun onNoAD(p0: AdError?) {
                    LzhhLogUtil.logMessage("onNoAD")
                }
            })
        // Requests one ad, matching the single view rendered in onADLoaded.
        nativeExpressAD.loadAD(1)
    }
    if (isShowAd.value) {
        ShowNativeAd(context, nativeExpressADViewList)
    }
}

@Composable
fun ShowNativeAd(
    context: Context,
    nativeExpressADViewList: SnapshotStateList<NativeExpressADView>
) {
    // Reads index 0 without a check, so this is only called behind the isShowAd gate, after a view
    // has been added.
    val ad = nativeExpressADViewList[0]
    AndroidView(
        factory = {
            val layout =
                LayoutInflater.from(context).inflate(R.layout.layout_ad_gdt_native, null)
            layout
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 3.dp)
            .border(BorderStroke(1.dp, rainbowColorsBrush), RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp)),
        update = {
            val container: FrameLayout = it.findViewById<FrameLayout>(R.id.container)!!
            if (container.childCount != 0) {
                // update runs again on recomposition, so clearing first detaches the ad view and
                // addView never receives a view that already has this container as its parent.
                container.removeAllViews()
            }
            container.addView(ad) // 广告展示后一定要把该view添加到自己的容器中
        }
    )
}
