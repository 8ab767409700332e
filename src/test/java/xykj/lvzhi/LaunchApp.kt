/*
 * Launches the app under Robolectric and tidies up after it, around one backend server shared by
 * the whole JVM. fromStart follows each activity's next started intent from StartActivity onward
 * and records its controller in live. close destroys those controllers and drains the main looper
 * before the next test. returningUser and localDb work on the same MMKV store and database file
 * that the app reads.
 */
package xykj.lvzhi

import android.app.Activity
import android.content.Intent
import android.os.Looper
import java.time.Duration
import androidx.test.core.app.ApplicationProvider
import androidx.room.Room
import com.tencent.mmkv.MMKV
import lvzhi.backend.BackendStub
import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase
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
            // Asking for a client at this point fixes RetrofitClient on this server before any
            // test can point the property somewhere else.
            RetrofitClient.provider(RegionalismCodeApi::class.java)
        }
    }

    /** Marks the licence and guide as done, as for a user who opened the app before. */
    fun returningUser() {
        MMKV.defaultMMKV().encode("isFirstInstallApp", false)
        // 3 is the value StartTest reads back once the guide is skipped, so a launch goes past the
        // licence and the guide.
        MMKV.defaultMMKV().encode("route_number", 3)
    }

    /** The app's own local database file, opened beside the app's instance. */
    fun <T> localDb(use: (LocalLzhhDatabase) -> T): T =
        Room.databaseBuilder(ApplicationProvider.getApplicationContext(), LocalLzhhDatabase::class.java, "local_lzhh_database")
            .allowMainThreadQueries().build().let { db -> try { use(db) } finally { db.close() } }

    /**
     * Controllers of activities still alive from the last fromStart. close empties it, and
     * fromStart drops any activity it destroys itself.
     */
    private val live = mutableListOf<ActivityController<out Activity>>()

    /**
     * Destroys what the last launch left and runs what that handed to the main thread; call it in @After.
     * Robolectric drops the main looper's queue after each test, and Compose's AndroidUiDispatcher.Main (one for
     * the JVM) posts once and waits for that post to run: a dropped post leaves it stuck, and every later test in
     * the JVM then never sees Compose idle (its snapshot notices and paging run there).
     */
    fun close() {
        // runCatching keeps an exception from one teardown from skipping the others or failing the
        // test.
        live.forEach { runCatching { it.pause().stop().destroy() } }
        live.clear()
        // idleFor moves the main looper's clock on by 100 ms and runs every task due by then,
        // including the post Compose is waiting on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * Starts StartActivity and each activity it goes on to start, with the app's base-URL setting pointing at
     * [baseUrl] (the shared stand-in unless a test gives its own); returns the activities in the order they ran.
     */
    fun fromStart(baseUrl: String = backend.baseUrl()): List<Activity> {
        // Reading backend starts the shared server and fixes RetrofitClient on it, even when a
        // test passes its own baseUrl.
        backend
        close()
        // Set before the first activity is built, so startup code that reads the property sees
        // this URL.
        System.setProperty("lvzhi.baseUrl", baseUrl)
        val seen = mutableListOf<Activity>()
        var intent: Intent? = Intent(ApplicationProvider.getApplicationContext(), StartActivity::class.java)
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            // setup runs create, start, postCreate, resume and visible, so the activity is on
            // screen before anything below reads it.
            val controller = Robolectric.buildActivity(type, intent).setup()
            live += controller
            val activity = controller.get()
            // Runs the tasks those callbacks posted to the main thread, so a start they queue is
            // recorded before nextStartedActivity is read.
            ShadowLooper.idleMainLooper()
            seen += activity
            // nextStartedActivity takes the recorded intent. null ends the loop and leaves the
            // last activity alive.
            intent = shadowOf(activity).nextStartedActivity
            // A finished activity goes on to be destroyed, as Android does, so it is no longer a window to show on
            if (intent != null && activity.isFinishing) {
                // It is also removed from live, so close does not tear it down a second time.
                controller.pause().stop().destroy()
                live -= controller
            }
        }
        return seen
    }
}
