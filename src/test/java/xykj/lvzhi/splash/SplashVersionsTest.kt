/*
 * Launches three older splash activities under Robolectric, without any MMKV set-up, and checks
 * where each one leads. The view-based SplashActivity shows its privacy text. The Compose
 * SplashActivity from the ad.splash package and HwAdActivity each start MainActivity once the main
 * looper has run.
 */
package xykj.lvzhi.splash

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import xykj.lvzhi.MainActivity
import xykj.lvzhi.R
import xykj.lvzhi.ui.splash.HwAdActivity

/** The older splash activities open from their intents: the privacy prompt, and the hand-on to MainActivity. */
@RunWith(RobolectricTestRunner::class)
class SplashVersionsTest {

    @Test
    fun viewSplashShowsPrivacyPromptOnFirstUse() {
        // setup takes the activity to resumed and visible, so its layout is inflated before the
        // view lookup.
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val prompt = activity.findViewById<TextView>(R.id.tv_privacy).text.toString()
        assertEquals(activity.getString(R.string.string_privacy), prompt)
    }

    @Test
    fun composeSplashGoesToMainActivityOnFirstUse() {
        // The fully qualified name picks the other SplashActivity, not the one in this package.
        val activity = Robolectric.buildActivity(xykj.lvzhi.ad.splash.SplashActivity::class.java).setup().get()
        // Runs what the activity posted to the main thread, so a start it queued is recorded.
        ShadowLooper.idleMainLooper()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // After handing on to MainActivity it also finishes itself.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun huaweiSplashGoesOnToMainActivityWhenNoAdIsFilled() {
        val activity = Robolectric.buildActivity(HwAdActivity::class.java).setup().get()
        // Runs the posted work, so the start of MainActivity is recorded even though no ad was
        // shown.
        ShadowLooper.idleMainLooper()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
