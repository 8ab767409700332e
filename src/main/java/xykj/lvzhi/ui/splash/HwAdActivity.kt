/*
 * Shows a Huawei splash ad and then opens MainActivity. loadAd starts the ad load and also arms a
 * 10-second timeout message. Ad dismissal, ad load failure and that timeout all lead to jump().
 * jump() uses hasPaused so it only launches MainActivity while the activity is not stopped, and
 * finishes this screen.
 */
package xykj.lvzhi.ui.splash

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import com.huawei.hms.ads.AdParam
import com.huawei.hms.ads.splash.SplashView
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import xykj.lvzhi.MainActivity
import xykj.lvzhi.R

class HwAdActivity : AppCompatActivity() {
    /**
     * False while the activity can move on; set true once jump() has launched MainActivity or
     * while the activity is stopped, which makes jump() do nothing.
     */
    private var hasPaused = false
    private val AD_ID = "YOUR_AD_SLOT_ID"
    private val AD_TIMEOUT = 10*1000
    private val MSG_AD_TIMEOUT = 1001
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hw_ad)
        loadAd()
    }



    /**
     * When the timeout fires, it moves on only if the window has focus; otherwise it does nothing
     * and no new timeout is queued.
     */
    private val timeoutHandler: Handler = Handler(Handler.Callback { msg ->
        if (this@HwAdActivity.hasWindowFocus()) {
            jump()
        }
        false
    })
    private fun jump() {
        if (!hasPaused) {
            hasPaused = true
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            finish()
        }
    }
    override fun onStop() {
        timeoutHandler.removeMessages(MSG_AD_TIMEOUT)
        // While stopped, ad callbacks cannot start MainActivity; onRestart clears the flag and
        // moves on at once.
        hasPaused = true
        super.onStop()
    }

    override fun onRestart() {
        super.onRestart()
        hasPaused = false
        jump()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 加载广告，添加广告展示超时机制，避免部分无广告场景白屏
     */
    private fun loadAd() {
        val adParam = AdParam.Builder().build()
        // 创建开屏广告监听器
        val adListener: SplashView.SplashAdLoadListener = object : SplashView.SplashAdLoadListener() {
            override fun onAdDismissed() {
                // 广告消失时执行
                jump()
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                // Blocks the calling thread for 500 ms before leaving the splash screen.
                runBlocking {
                    delay(500)
                }
                // 广告加载失败时执行
                jump()
            }

            override fun onAdLoaded() {
                // 广告加载成功时执行
            }
        }
        val splashView = this.findViewById<SplashView>(R.id.splash_ad_view)!!
        // Locks the current rotation, then passes the matching landscape or portrait value to
        // load().
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED)
        val orientation: Int = getScreenOrientation()
        //logo资源文件
        splashView.setSloganResId(R.drawable.splash_holder)
        splashView.setAudioFocusType(1)
        // 加载开屏广告
        splashView.load(AD_ID, orientation, adParam, adListener)
        // Drops any earlier pending timeout so only one is armed, set for 10*1000 = 10000 ms.
        timeoutHandler.removeMessages(MSG_AD_TIMEOUT)
        timeoutHandler.sendEmptyMessageDelayed(MSG_AD_TIMEOUT, AD_TIMEOUT.toLong())
    }

    private fun getScreenOrientation(): Int {
        // 获取屏幕方向
        val screenOrientation: Int
        val screenRotation: Int = getResources().getConfiguration().orientation
        // Any value other than landscape, such as portrait or undefined, maps to portrait.
        screenOrientation = if (screenRotation == Configuration.ORIENTATION_LANDSCAPE) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        return screenOrientation
    }
}
