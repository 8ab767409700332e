package xykj.lvzhi

import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import lvzhi.backend.BackendStub
import xykj.lvzhi.data.remote.api.RegionalismCodeApi
import xykj.lvzhi.data.remote.retrofit.RetrofitClient
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/** Test helper: one backend stand-in for the run, the app pointed at it, and the app launched as a user does. */
object LaunchApp {
    val backend: BackendStub by lazy {
        BackendStub.start(0).also {
            // RetrofitClient (outside Hilt) keeps the first base URL it sees for the whole run: this one
            System.setProperty("lvzhi.baseUrl", it.baseUrl())
            RetrofitClient.provider(RegionalismCodeApi::class.java)
        }
    }

    private val live = mutableListOf<ActivityController<out Activity>>()

    /**
     * Starts StartActivity and each activity it goes on to start, with the app's base-URL setting pointing at
     * [baseUrl] (the shared stand-in unless a test gives its own); returns the activities in the order they ran.
     */
    fun fromStart(baseUrl: String = backend.baseUrl()): List<Activity> {
        backend
        // An activity left from an earlier test keeps its composition running, and Compose's test rule then
        // never sees the app idle: destroy what the last launch left
        live.forEach { runCatching { it.pause().stop().destroy() } }
        live.clear()
        System.setProperty("lvzhi.baseUrl", baseUrl)
        val seen = mutableListOf<Activity>()
        var intent: Intent? = Intent(ApplicationProvider.getApplicationContext(), StartActivity::class.java)
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val controller = Robolectric.buildActivity(type, intent).setup()
            live += controller
            val activity = controller.get()
            ShadowLooper.idleMainLooper()
            seen += activity
            intent = shadowOf(activity).nextStartedActivity
        }
        return seen
    }
}
