/*
 * Gates the app on first launch. The flag in the "isFirstUse" preferences decides the path. When
 * it is unset, the screen shows privacy text with a clickable range that opens
 * PrivacyClauseActivity and waits for a button. Yes stores false, starts MobileService and
 * MainActivity, and No only finishes. Later launches start the ad splash activity and
 * MobileService right away. The flag changes only through the yes button, so declining brings the
 * prompt back next launch.
 */
package xykj.lvzhi.splash

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import xykj.lvzhi.MainActivity
import xykj.lvzhi.R
import xykj.lvzhi.ui.splash.GDTSplashActivity as SplashAdActivity
import xykj.lvzhi.databinding.ActivitySplashBinding
import xykj.lvzhi.service.MobileService
import xykj.lvzhi.view.activity.PrivacyClauseActivity

class SplashActivity : AppCompatActivity() {
    /**
     * Defaults to true so a missing preference counts as first use.
     */
    private var isFirstUse = true
    private lateinit var activitySplashBinding: ActivitySplashBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activitySplashBinding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(activitySplashBinding.root)
        val sharedPreference = getSharedPreferences("isFirstUse", MODE_PRIVATE)
        isFirstUse = sharedPreference.getBoolean("isFirstUse", true)
        if (isFirstUse) {
            val spanBuilder = SpannableStringBuilder()
            spanBuilder.append(getString(R.string.string_privacy))
            val intent1 = Intent(this, PrivacyClauseActivity::class.java)
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    startActivity(intent1)
                }
            }
            // Offsets 56 to 62 (end exclusive) are fixed positions in the string resource. Editing
            // that text moves the link, and text shorter than 62 characters makes setSpan throw.
            spanBuilder.setSpan(clickableSpan, 56, 62, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanBuilder.setSpan(
                ForegroundColorSpan(Color.parseColor("#0000FF")),
                56,
                62,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Without LinkMovementMethod the ClickableSpan never receives taps.
            activitySplashBinding.tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
            activitySplashBinding.tvPrivacy.text = spanBuilder
            activitySplashBinding.btnYes.setOnClickListener {

                // Written before leaving so the next launch takes the else branch.
                val sharedPreferences=sharedPreference.edit()
                sharedPreferences.putBoolean("isFirstUse",false)
                sharedPreferences.apply()
                val intentService=Intent(this,MobileService::class.java)
                // On first use the service starts only from this button, never from the No path.
                startService(intentService)
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
                finish()
            }
            activitySplashBinding.btnNo.setOnClickListener {
                finish()
            }
        } else {
            val intentAdActivity=Intent(this,SplashAdActivity::class.java)
            startActivity(intentAdActivity)
            val intentService=Intent(this,MobileService::class.java)
            startService(intentService)
            finish()
        }
    }
}
