/*
 * Robolectric tests that launch each View-based activity and the mobile service, feed them data
 * through intent extras or by seeding the Room databases first, and then read back what the window
 * shows. waitFor pumps the main looper until a condition holds. textOf and loadedUrl reach into
 * the live activity through onActivity, and shownTexts walks the view tree to collect every
 * visible TextView with its on-screen rectangle. setUp runs before each test so MMKV is
 * initialised and both databases start empty, and tearDown clears the base-URL property
 * afterwards.
 */
package xykj.lvzhi.view.activity

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import xykj.lvzhi.OlderApiBackend
import xykj.lvzhi.R
import xykj.lvzhi.model.database.FlowerDatabase
import xykj.lvzhi.model.database.MyLzhhDatabase
import xykj.lvzhi.model.entity.ContentDetails
import xykj.lvzhi.model.entity.Flower
import xykj.lvzhi.model.entity.MyLzhh
import xykj.lvzhi.service.MobileService

/**
 * The oldest (View) version: each activity opens from its intent and shows its content, the
 * flower details and the device record going through the backend stand-in's older API. Native graphics measure the
 * texts, so each test can check that what it shows lies on the screen without one text over another.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ViewVersionActivitiesTest {

    /**
     * The application context from the Robolectric runner, shared by the intents, MMKV and both
     * database singletons.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        OlderApiBackend.use()
        // No LvZhiApplication here to do it
        MMKV.initialize(context)
        // The databases are process-wide singletons: start each test from empty tables
        FlowerDatabase.getDatabase(context).clearAllTables()
        // Without clearing, rows inserted by one test, such as the favourite flower, would remain
        // for the next and break checks like stored() == 0.
        MyLzhhDatabase.getDatabase(context).clearAllTables()
    }

    @After
    fun tearDown() {
        // System properties live for the whole JVM, so leaving lvzhi.baseUrl set would carry one
        // test's address into the next.
        System.clearProperty("lvzhi.baseUrl")
    }

    @Test
    fun flowerInfoActivityShowsTheFlowersInfoFromTheBackend() {
        // The helper gives the flower empty text fields and zero levels, so the brief, temperature
        // and levels asserted below are not carried by the intent.
        val intent = Intent(context, FlowerInfoActivity::class.java).putExtra("flower", flower("f001", "绿萝"))
        ActivityScenario.launch<FlowerInfoActivity>(intent).use { scenario ->
            val brief = scenario.textOf(R.id.fragment_flower_info_textView_brief)
            // The brief is filled in after launch, so the looper is pumped until it is non-empty
            // before any field is read.
            waitFor { brief.text.isNotEmpty() }
            assertEquals("绿萝（Epipremnum aureum）是常见的绿植花卉，别名黄金葛。", brief.text.toString())
            assertEquals("10℃~30℃", scenario.textOf(R.id.fragment_flower_info_textView_temperature).text.toString())
            assertEquals("绿萝简介", scenario.textOf(R.id.fragment_flower_info_textView_brief_title).text.toString())
            // 绿萝's difficulty is 1, its sunshine 2 and its water 3: each label reads its own level
            assertEquals("绿萝对阳光的需求 ->  喜欢阴暗", scenario.textOf(R.id.fragment_flower_info_textView_sunshine).text.toString())
            assertEquals("绿萝对水的需求 ->  一般般", scenario.textOf(R.id.fragment_flower_info_textView_water).text.toString())
            // This runs after every asserted field is filled, so the rectangles are measured with
            // the final texts.
            scenario.assertNoTextOverlaps()
        }
    }

    /** A favourite opened again: its heart stores it and a second tap removes the stored row. */
    @Test
    fun theHeartTappedTwiceRemovesTheFavourite() {
        // A fixed primary key makes the inserted row and the one handed to the activity the same
        // row.
        val favourite = flower("f001", "绿萝").copy(id = 7)
        val db = FlowerDatabase.getDatabase(context)
        runBlocking { db.flowerDao().insertFlower(favourite) }
        // Counts rows straight through SQLite rather than the DAO, so the check sees what is
        // actually stored.
        fun stored() = db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM flower").use { it.moveToFirst(); it.getInt(0) }
        ActivityScenario.launch<FlowerInfoActivity>(Intent(context, FlowerInfoActivity::class.java).putExtra("flower", favourite)).use { scenario ->
            waitFor { scenario.textOf(R.id.fragment_flower_info_textView_brief).text.isNotEmpty() }
            // The row already exists before the first tap, so the test passes only if the table is
            // empty after both taps.
            repeat(2) { scenario.onActivity { it.findViewById<View>(R.id.ffi_imageView_favorite).performClick() } }
            // This is polled rather than asserted because the delete may complete after the clicks
            // return.
            waitFor { stored() == 0 }
        }
    }

    @Test
    fun imageActivityPagesThroughTheGivenImages() {
        // With three paths, the label asserted below is the first page, counted from one, over the
        // list size.
        val intent = Intent(context, ImageActivity::class.java)
            .putStringArrayListExtra("imagesPath", arrayListOf("a.jpg", "b.jpg", "c.jpg"))
        ActivityScenario.launch<ImageActivity>(intent).use { scenario ->
            assertEquals("1 / 3", scenario.textOf(R.id.ai_textView_pageNumber).text.toString())
        }
    }

    @Test
    fun myCollectActivityListsTheFavouriteFlowers() {
        // The row is inserted before launch, so the list's first load already contains it.
        runBlocking { FlowerDatabase.getDatabase(context).flowerDao().insertFlower(flower("f002", "收藏的花")) }
        ActivityScenario.launch<MyCollectActivity>(Intent(context, MyCollectActivity::class.java)).use { scenario ->
            waitFor { "收藏的花" in scenario.texts() }
        }
    }

    @Test
    fun myLzhhActivityListsMyPlants() {
        val dao = MyLzhhDatabase.getDatabase(context).myLzhhDao()
        runBlocking {
            dao.insertMyLzhh(MyLzhh(0, "窗台薄荷", "薄荷", "", null, "2024-03-01 09:00:00", "2024-03-01 09:00:00", ""))
            dao.insertMyLzhh(MyLzhh(0, "阳台月季", "月季", "", null, "2024-04-02 10:00:00", "2024-04-02 10:00:00", ""))
        }
        ActivityScenario.launch<MyLzhhActivity>(Intent(context, MyLzhhActivity::class.java)).use { scenario ->
            val expected = listOf("窗台薄荷", "薄荷", "2024-03-01 09:00:00", "阳台月季", "月季", "2024-04-02 10:00:00")
            waitFor { scenario.texts().containsAll(expected) }
            scenario.assertNoTextOverlaps()
            scenario.onActivity {
                it.findViewById<View>(R.id.aml_button_addMyLzhh)!!.performClick()
                // The started intent is read from the activity's shadow, so the click is checked
                // without AddMyLzhhActivity actually running.
                assertEquals(AddMyLzhhActivity::class.java.name, shadowOf(it).nextStartedActivity.component!!.className)
            }
        }
    }

    @Test
    fun addMyLzhhActivityStoresThePlantAndCloses() {
        val all = MyLzhhDatabase.getDatabase(context).myLzhhDao().getAllMyLzhh()
        // The LiveData only stays up to date while observed, so this empty observer keeps
        // all.value current for the whole test.
        all.observeForever { }
        ActivityScenario.launch<AddMyLzhhActivity>(Intent(context, AddMyLzhhActivity::class.java)).use { scenario ->
            lateinit var activity: AddMyLzhhActivity
            scenario.onActivity {
                activity = it
                it.findViewById<TextView>(R.id.aaml_editText_name)!!.text = "新添的花"
                it.findViewById<View>(R.id.aaml_button_addMyLzhh)!!.performClick()
            }
            // Both conditions are polled together because the row may be stored before or after
            // the activity starts finishing.
            waitFor { all.value.orEmpty().any { it.flowerName == "新添的花" } && activity.isFinishing }
        }
    }

    @Test
    fun myLzhhDetailsActivityShowsTheCareLog() {
        // The log is a Gson-encoded JSON array of two ContentDetails entries, stored in the
        // plant's log field.
        val log = Gson().toJson(listOf(ContentDetails(1, "2024-05-01 08:00:00", "换盆"), ContentDetails(1, "2024-05-02 08:00:00", "施肥")))
        // The fixed id 4242 gives the database row and the "myLzhh" extra the same key.
        val plant = myLzhh(4242, "日志里的花", log)
        runBlocking { MyLzhhDatabase.getDatabase(context).myLzhhDao().insertMyLzhh(plant) }
        val intent = Intent(context, MyLzhhDetailsActivity::class.java).putExtra("myLzhh", plant)
        ActivityScenario.launch<MyLzhhDetailsActivity>(intent).use { scenario ->
            waitFor { "换盆" in scenario.texts() }
            assertTrue(scenario.texts().containsAll(listOf("2024-05-01 08:00:00", "施肥", "2024-05-02 08:00:00")))
            scenario.assertNoTextOverlaps()
            // The bottom row's buttons add their entry to the log: 浇水 then shows on its button and in the list
            scenario.onActivity { it.findViewById<View>(R.id.button)!!.performClick() }
            // The comparison counts exact texts only, so a longer label that merely contains the
            // word is not counted.
            waitFor { scenario.texts().count { it == "浇水" } == 2 }
        }
    }

    @Test
    fun lzhhExplainActivityLoadsTheIntroductionPage() {
        // Only the URL the WebView was asked to load is checked, read from its shadow; the page
        // itself is never rendered.
        ActivityScenario.launch<LzhhExplainActivity>(Intent(context, LzhhExplainActivity::class.java)).use { scenario ->
            assertEquals("http://app-host.example:1990/introduce.html", scenario.loadedUrl(R.id.activity_lzhh_explain_webView))
        }
    }

    @Test
    fun privacyClauseActivityLoadsThePrivacyPage() {
        ActivityScenario.launch<PrivacyClauseActivity>(Intent(context, PrivacyClauseActivity::class.java)).use { scenario ->
            assertEquals("http://app-server.example:1990/privacy.html", scenario.loadedUrl(R.id.activity_privacy_clause_webView))
        }
    }

    @Test
    fun mobileServiceSubmitsTheDeviceAndKeepsItsId() {
        // create() only runs onCreate, so the stored id is polled for below rather than read at
        // once.
        Robolectric.buildService(MobileService::class.java).create()
        val prefs = context.getSharedPreferences("lzhhMobileId", Context.MODE_PRIVATE)
        // The "" default together with isNullOrEmpty treats a missing key the same as an empty
        // value.
        waitFor { !prefs.getString("mobileId", "").isNullOrEmpty() }
        // The saved id keys the stub's devices map; a missing entry makes the cast throw and fails
        // the test.
        val stored = OlderApiBackend.stub.devices()[prefs.getString("mobileId", "")] as Map<*, *>
        assertEquals(android.os.Build.MODEL, stored["model"])
    }

    /**
     * Only id and name are set; the other text fields are empty, the three numeric fields are zero
     * and the timestamps are fixed.
     */
    private fun flower(id: String, name: String) =
        Flower(id, name, "", "", "", "", "", 0, 0, 0, "2024-01-01 00:00:00", "2024-01-01 00:00:00", "")

    private fun myLzhh(id: Int, name: String, log: String) =
        MyLzhh(id, name, "标题", log, null, "2024-01-01 00:00:00", "2024-01-01 00:00:00", "")

    /** Runs the main looper (and waits for background work) until the condition holds, 10 s at most. */
    private fun waitFor(condition: () -> Boolean) {
        // The deadline is fixed once, 10_000 ms of wall-clock time after the first call.
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            // Runs everything queued on the main looper, including results posted back from
            // background work, before each check.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            // The condition is checked before the deadline, so one that turns true on the last
            // pass still passes; otherwise check throws IllegalStateException with this message.
            check(System.currentTimeMillis() < deadline) { "condition not met in time" }
            // The sleep gives background threads time between passes, capping the loop at roughly
            // 500 passes.
            Thread.sleep(20)
        }
    }

    private fun <A : Activity> ActivityScenario<A>.textOf(id: Int): TextView {
        lateinit var view: TextView
        // onActivity runs the block synchronously on the main thread, so view is assigned before
        // it is returned.
        onActivity { view = it.findViewById(id)!! }
        return view
    }

    private fun <A : Activity> ActivityScenario<A>.loadedUrl(id: Int): String? {
        // This stays null if the WebView was never asked to load anything.
        var url: String? = null
        onActivity { url = shadowOf(it.findViewById<WebView>(id)!!).lastLoadedUrl }
        return url
    }

    /** Every text shown on the screen by the activity's window, lists included, with where it lies. */
    private fun <A : Activity> ActivityScenario<A>.shownTexts(): List<Pair<String, Rect>> {
        val texts = mutableListOf<Pair<String, Rect>>()
        fun collect(view: View) {
            val bounds = Rect()
            // isShown requires the view and all its ancestors to be visible, and
            // getGlobalVisibleRect returns false when the view is clipped entirely off screen, so
            // such texts are left out.
            if (view is TextView && view.text.isNotEmpty() && view.isShown && view.getGlobalVisibleRect(bounds)) {
                texts += view.text.toString() to bounds
            }
            // The walk is depth-first with parents before children, so the list order follows the
            // view tree.
            if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        // Starting at the decor view takes in every text in the window, not only the content
        // layout.
        onActivity { collect(it.window.decorView) }
        return texts
    }

    private fun <A : Activity> ActivityScenario<A>.texts() = shownTexts().map { it.first }

    private fun <A : Activity> ActivityScenario<A>.assertNoTextOverlaps() {
        val texts = shownTexts()
        // Each pair is compared once, index i against every later one, so 6 texts give 15 checks.
        // Rect.intersects uses strict comparisons, so rectangles that only share an edge do not
        // count as overlapping.
        texts.forEachIndexed { i, (text, bounds) ->
            texts.drop(i + 1).forEach { (other, otherBounds) ->
                assertFalse("\"$text\" $bounds lies over \"$other\" $otherBounds", Rect.intersects(bounds, otherBounds))
            }
        }
    }
}
