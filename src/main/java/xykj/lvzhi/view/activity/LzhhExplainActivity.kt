/*
 * Shows an explanation page by loading a fixed web address into a WebView, with the layout
 * inflated through view binding.
 */
package xykj.lvzhi.view.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import xykj.lvzhi.databinding.ActivityLzhhExplainBinding

class LzhhExplainActivity : AppCompatActivity() {
    private lateinit var activityLzhhExplainBinding: ActivityLzhhExplainBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityLzhhExplainBinding = ActivityLzhhExplainBinding.inflate(layoutInflater)
        setContentView(activityLzhhExplainBinding.root)
        val url = "http://app-host.example:1990/introduce.html"
        // The page is loaded once, when the activity is created.
        activityLzhhExplainBinding.activityLzhhExplainWebView.loadUrl(url)
    }
}
