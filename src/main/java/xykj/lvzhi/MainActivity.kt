/*
 * Hosts the app's Compose UI: a themed, full-screen Scaffold whose inner padding is passed to the
 * navigation graph, along with a remembered nav controller and the default MMKV store, so every
 * screen shares the same key-value storage.
 */
package xykj.lvzhi

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier
import androidx.navigation.compose.rememberNavController
import com.tencent.mmkv.MMKV
import dagger.hilt.android.AndroidEntryPoint
import xykj.lvzhi.ui.nav.LvZhiNavGraph
import xykj.lvzhi.ui.theme.LvZhiTheme

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    private val mmkvLvZhi = MMKV.defaultMMKV()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge drawing is enabled before setContent so the Scaffold's innerPadding carries
        // the system bar insets.
        enableEdgeToEdge()
        setContent {
            val navController = rememberNavController()
            LvZhiTheme {
                Scaffold(modifier = Modifier.fillMaxSize()) { innerPadding ->
                    LvZhiNavGraph(navController, mmkvLvZhi, Modifier.padding(innerPadding))
                }
            }
        }
    }
}
