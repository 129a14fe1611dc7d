/*
 * Opens the cancel-subscription sheet from the premium info screen of a live MainActivity and
 * follows where it navigates. openSheet lets the screen settle, taps the cancel button and waits
 * for the sheet's view among the nav host's child fragments. With a saved session the sheet shows
 * the subscription end date and goes back on its back button. Its cancel button leads to a WebView
 * on the backend. Without a session, the sheet returns to premium info by itself.
 */
package com.dorrerio.presentation

import android.os.Looper
import android.webkit.WebView
import androidx.navigation.fragment.NavHostFragment
import backend.BackendStandIn
import java.time.Duration
import com.dorrerio.domain.auth.model.Session
import com.dorrerio.limp.app.MainActivity
import com.dorrerio.limp.app.startApp
import com.dorrerio.limp.app.waitUntil
import com.dorrerio.presentation.cancelSubscription.CancelSubscriptionBottomSheet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CancelSubscriptionTest {

    private val backend = BackendStandIn().start()
    private val graph = startApp(backend)

    @After
    fun stop() = backend.close()

    private fun NavHostFragment.openSheet(): CancelSubscriptionBottomSheet {
        // Advances the main looper's clock by a second, so work posted with a delay during
        // start-up has run before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        requireView().findViewById<android.view.View>(R.id.btn_cancel_subscription).performClick()
        waitUntil { childFragmentManager.fragments.any { it is CancelSubscriptionBottomSheet && it.view != null } }
        return childFragmentManager.fragments.filterIsInstance<CancelSubscriptionBottomSheet>().single()
    }

    @Test
    fun sheetShowsTheEndDateGoesBackAndOpensTheCancelPage() {
        // The session is saved on the IO dispatcher before the activity starts, so the sheet finds
        // a signed-in user from the first moment. The end date checked below is what the backend
        // returns for this token.
        runBlocking(Dispatchers.IO) { graph.authDbDataSource.saveSession(Session(token = "demo-session")) }
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val navHost = controller.get().supportFragmentManager.primaryNavigationFragment as NavHostFragment
            val navController = navHost.navController

            var sheet = navHost.openSheet()
            assertEquals(R.id.cancelSubscription, navController.currentDestination?.id)
            // The test waits because the date only appears in the text once the user request has
            // come back.
            waitUntil { sheet.binding.tvInfo.text.contains("2027-03-01") }
            assertTrue(sheet.isCancelable)
            sheet.binding.btnBack.performClick()
            waitUntil { navController.currentDestination?.id == R.id.premiumInfo }

            // A second opening creates a new sheet, so the reference is replaced.
            sheet = navHost.openSheet()
            waitUntil { sheet.binding.tvInfo.text.isNotEmpty() }
            sheet.binding.btnCancelSubscription.performClick()
            waitUntil { navController.currentDestination?.id == R.id.cancelSubscriptionWebviewFragment }
            waitUntil { navHost.childFragmentManager.primaryNavigationFragment?.view is WebView }
            val page = navHost.childFragmentManager.primaryNavigationFragment!!.view as WebView
            // The cancel page is the backend URL with subscription/cancel appended, so it follows
            // whatever base URL startApp set.
            assertEquals(backend.url + "subscription/cancel", shadowOf(page).lastLoadedUrl)
        }
    }

    @Test
    fun withoutASignedInUserTheSheetGoesBackToPremiumInfo() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val navHost = controller.get().supportFragmentManager.primaryNavigationFragment as NavHostFragment
            // No tap follows: without a session the sheet has to navigate back on its own.
            navHost.openSheet()
            waitUntil { navHost.navController.currentDestination?.id == R.id.premiumInfo }
        }
    }
}
