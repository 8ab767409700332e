/*
 * Shows a UnifiedBannerView banner in Compose, layered over a static image that has the same 6.4:1
 * width-to-height ratio. One view instance is kept across recompositions, handed to AndroidView
 * for display, and destroyed when the composable leaves the composition.
 */
package xykj.lvzhi.ui.ad.gdt

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.qq.e.ads.banner2.UnifiedBannerView
import xykj.lvzhi.R

//广点通 640*100

@Composable
fun AdGDTBanner(activity: Context) {
    // remember keeps one banner view across recompositions; the context must really be an
    // Activity, or the cast throws ClassCastException.
    val mBannerView = remember {
        UnifiedBannerView(
            activity as Activity,
            "YOUR_GDT_BANNER_POS_ID",
            null
        )
    }
    // Keyed on the remembered view, so onDispose runs once, when this composable leaves the
    // composition, and releases the banner.
    DisposableEffect(mBannerView) {
        onDispose {
            mBannerView.destroy()
        }
    }

    // Box draws its children in order, so the placeholder image sits underneath and the banner
    // view covers it.
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // 广告加载前显示的占位图
        Image(
            painter = painterResource(id = R.mipmap.banner64),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(6.4f)
                .clip(RoundedCornerShape(8.dp))
                .alpha(0.9f),
        )
        // The factory only returns the remembered view; update runs after creation and again on
        // recompositions that read changed state, so loadAD and setRefresh can be called more than
        // once.
        AndroidView(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(6.4f)
                .padding(1.dp)
                .clip(RoundedCornerShape(8.dp)),
            factory = {
                mBannerView
            },
            update = {
                it.loadAD()
                it.setRefresh(20)//每次刷新20秒
            },
        )
    }
}
