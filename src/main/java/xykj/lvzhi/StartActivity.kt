/*
 * Routes each launch: after showing its layout, it reads the isFirstInstallApp flag from the
 * default MMKV store, opens MainActivity or GDTSplashActivity, and finishes itself so Back does
 * not return here.
 */
package xykj.lvzhi

import android.content.Intent
import android.os.Bundle
import android.view.Window
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import com.tencent.mmkv.MMKV
import xykj.lvzhi.ui.splash.GDTSplashActivity

class StartActivity : AppCompatActivity() {

    private val mmkv: MMKV = MMKV.defaultMMKV()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.activity_start)

        // A missing key defaults to true, so a fresh install goes straight to MainActivity;
        // nothing here sets the flag.
        val isFirst = mmkv.decodeBool("isFirstInstallApp", true)
        if (isFirst) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else {
            startActivity(Intent(this, GDTSplashActivity::class.java))
            finish()
        }
    }
}
