/*
 * Shows one of two fixed web pages in an embedded WebView, with a load progress bar above it.
 * LzhhWebViewScreen picks the page from the name argument and passes it to ShowIt. ShowIt builds
 * the WebView once and feeds load progress into a remembered state that the bar reads.
 */
package xykj.lvzhi.ui

import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController

@Composable
fun LzhhWebViewScreen(navController: NavHostController, name:String?) {
    // Only INTRODUCE and PRIVACY render anything; any other name, or null, leaves the screen
    // empty.
    when(name){
        "INTRODUCE"->{
            ShowIt(url = "http://www.app-host.example:1990/introduce.html")
        }
        "PRIVACY"->{
            ShowIt(url = "http://www.app-host.example:1990/privacy.html")
        }
    }
}


@Composable
fun ShowIt(url:String){
    // Holds progress on the WebView's 0..100 scale and survives recomposition; starting at 0 means
    // the bar begins empty.
    val progression = remember{ mutableStateOf(0f)}
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The bar expects 0..1, so 45 becomes 0.45.
        LinearProgressIndicator(
            progress = progression.value/100,
            modifier = Modifier.fillMaxWidth(),
            color = Color.Yellow,

        )
        // The factory runs once when this enters composition, so the page loads a single time;
        // update runs after it and on each recomposition.
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    settings.javaScriptEnabled = true
                    // A plain WebViewClient keeps link clicks inside this WebView rather than
                    // opening another app.
                    webViewClient = object : WebViewClient() {

                    }
                    loadUrl(url)
                }
            },
            modifier = Modifier.fillMaxWidth(),
            update = { view ->
                // Page load progress (0..100) drives the indicator above
                view.webChromeClient = object : WebChromeClient() {
                    override fun onProgressChanged(view: WebView, newProgress: Int) {
                        // Writing the state recomposes the bar with the new value.
                        progression.value = newProgress.toFloat()
                        super.onProgressChanged(view, newProgress)
                    }

                }
            }
        )
    }
}
