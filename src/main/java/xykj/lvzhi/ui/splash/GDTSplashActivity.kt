/*
 * Shows a SplashAD on launch and then hands over to MainActivity. onCreate asks the SDK to fetch
 * and show the ad in splash_container with this activity as listener; both the no-ad and the
 * dismissed callbacks lead to jump.
 */
package xykj.lvzhi.ui.splash

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError
import xykj.lvzhi.MainActivity
import xykj.lvzhi.R
import xykj.lvzhi.ad.PositionId

/** 优量汇开屏广告：展示在 splash_container 中，广告结束或没有广告时进入 MainActivity。 */
class GDTSplashActivity : AppCompatActivity(), SplashADListener {
    /**
     * Set on the first jump so MainActivity is started only once, even if both callbacks fire.
     */
    private var hasJumped = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gdt_splash)
        SplashAD(this, PositionId.SPLASH_POS_ID, this, 0)
            .fetchAndShowIn(findViewById<ViewGroup>(R.id.splash_container))
    }

    private fun jump() {
        if (!hasJumped) {
            hasJumped = true
            startActivity(Intent(this, MainActivity::class.java))
            // finish removes this activity, so back from MainActivity does not return here.
            finish()
        }
    }

    override fun onNoAD(adError: AdError) = jump()

    override fun onADDismissed() = jump()

    override fun onADPresent() {
        findViewById<View>(R.id.splash_holder).visibility = View.INVISIBLE
        findViewById<View>(R.id.preload_view).visibility = View.GONE
    }

    override fun onADClicked() {}

    override fun onADTick(millisUntilFinished: Long) {}

    override fun onADExposure() {}

    override fun onADLoaded(expireTimestamp: Long) {}
}
