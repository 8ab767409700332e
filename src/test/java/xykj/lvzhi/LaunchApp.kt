package xykj.lvzhi

import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import lvzhi.backend.BackendStub
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Test helper: one backend stand-in for the run, the app pointed at it, and the app launched as a user does. */
object LaunchApp {
    val backend: BackendStub by lazy { BackendStub.start(0) }

    /**
     * Starts StartActivity and each activity it goes on to start, with the app's base-URL setting pointing at
     * [baseUrl] (the shared stand-in unless a test gives its own); returns the activities in the order they ran.
     */
    fun fromStart(baseUrl: String = backend.baseUrl()): List<Activity> {
        System.setProperty("lvzhi.baseUrl", baseUrl)
        val seen = mutableListOf<Activity>()
        var intent: Intent? = Intent(ApplicationProvider.getApplicationContext(), StartActivity::class.java)
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            ShadowLooper.idleMainLooper()
            seen += activity
            intent = shadowOf(activity).nextStartedActivity
        }
        return seen
    }
}
