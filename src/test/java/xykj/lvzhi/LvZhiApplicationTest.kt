/*
 * Checks the app's Hilt wiring end to end under Robolectric. The application's component must be
 * the singleton one, and a RegionalismCodeViewModel obtained through MainActivity must load the
 * country list from a BackendStub server. The server runs once for the whole class, and its URL is
 * set as lvzhi.baseUrl before the test and cleared afterwards.
 */
package xykj.lvzhi

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import lvzhi.backend.BackendStub
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import xykj.lvzhi.viewmodel.common.RegionalismCodeViewModel

/** The manifest's application starts with its Dagger component, and Hilt's factory builds a ViewModel whose repository reaches the backend. */
@RunWith(RobolectricTestRunner::class)
class LvZhiApplicationTest {

    companion object {
        private lateinit var backend: BackendStub

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = BackendStub.start(0)
            // Set in BeforeClass so the property is in place before the activity or its view model
            // builds a network client.
            System.setProperty("lvzhi.baseUrl", backend.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
            // Cleared so that later classes in the same JVM do not pick up the URL of a stopped
            // server.
            System.clearProperty("lvzhi.baseUrl")
        }
    }

    @Test
    fun hiltViewModelLoadsCountriesFromBackend() {
        assertTrue(ApplicationProvider.getApplicationContext<LvZhiApplication>().generatedComponent()
            is LvZhiApplication_HiltComponents.SingletonC)
        // Only create runs, because the view model needs the activity as its store owner, not a
        // visible screen.
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        val viewModel = ViewModelProvider(activity)[RegionalismCodeViewModel::class.java]

        viewModel.selectAllRegionalismCodeSByParentCodeCountry("country")
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to 10 seconds and idles the main looper between 20 ms sleeps, so work that
        // the load posts back to the main thread can run and fill the list.
        while (viewModel.regionalismCodesCountry.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // CN then JP, in that order, are the country codes the server answers with.
        assertEquals(listOf("CN", "JP"), viewModel.regionalismCodesCountry.map { it.code })
    }
}
