/*
 * Picks the first screen at launch: reads the isFirstUse flag from the default MMKV store, then,
 * inside its Compose content, starts MainActivity when the flag is true or the splash ad activity
 * otherwise, and finishes itself.
 */
package xykj.lvzhi.ad.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import com.tencent.mmkv.MMKV
import xykj.lvzhi.MainActivity
import xykj.lvzhi.ui.splash.GDTSplashActivity as SplashAdActivity
import xykj.lvzhi.ui.theme.LvZhiTheme

class SplashActivity : ComponentActivity() {

    private val mmkv: MMKV = MMKV.defaultMMKV()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An absent key reads as true, so a store without this flag routes to MainActivity.
        val isFirstUse = mmkv.decodeBool("isFirstUse", true)

        setContent {
            LvZhiTheme {
                Surface(color = MaterialTheme.colors.background) {
                    if (isFirstUse) {
                        val intent = Intent(this, MainActivity::class.java)
                        startActivity(intent)
                    } else {
                        val intent = Intent(this, SplashAdActivity::class.java)
                        startActivity(intent)
                    }
                    // Either launch is followed by finishing, which removes this activity from the
                    // back stack.
                    finish()
                }
            }
        }
    }
}
