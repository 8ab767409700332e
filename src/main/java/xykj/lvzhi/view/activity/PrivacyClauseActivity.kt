/*
 * Shows the app's privacy terms by inflating a view-binding layout and loading a fixed remote page
 * into its WebView when the activity is created.
 */
package xykj.lvzhi.view.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import xykj.lvzhi.databinding.ActivityPrivacyClauseBinding

/**
 *  程序的隐私条款的Activity
 */
class PrivacyClauseActivity: AppCompatActivity() {
    private lateinit var activityPrivacyClauseBinding: ActivityPrivacyClauseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView, because its root becomes the content view.
        activityPrivacyClauseBinding = ActivityPrivacyClauseBinding.inflate(layoutInflater)
        setContentView(activityPrivacyClauseBinding.root)

        activityPrivacyClauseBinding.activityPrivacyClauseWebView.loadUrl("http://app-server.example:1990/privacy.html")
    }
}
