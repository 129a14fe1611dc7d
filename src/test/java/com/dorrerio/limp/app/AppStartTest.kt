/*
 * Starts MainActivity twice against one local backend. The first time a rating is due, so the
 * rating sheet appears over the premium info screen, and both screens' texts are printed. The
 * rating is then marked as sent, and a second activity must come up without the sheet.
 */
package com.dorrerio.limp.app

import androidx.navigation.fragment.NavHostFragment
import backend.BackendStandIn
import com.dorrerio.domain.dataStore.useCases.UpdateIsRatingSentParam
import com.dorrerio.presentation.R
import com.dorrerio.presentation.applicationRating.ApplicationRatingBottomSheet
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The start: the README's start command runs this and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private val backend = BackendStandIn().start()

    @After
    fun stop() = backend.close()

    @Test
    fun startShowsPremiumInfoAndAsksForARatingOnlyWhileOneIsDue() {
        val graph = startApp(backend)
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val fragments = controller.get().supportFragmentManager
            // The sheet is looked up by its tag, the class's simple name. Waiting for it also lets
            // the start-up work finish before the destination is read.
            waitUntil { fragments.findFragmentByTag(ApplicationRatingBottomSheet::class.java.simpleName) != null }
            val navHost = fragments.primaryNavigationFragment as NavHostFragment
            assertEquals(R.id.premiumInfo, navHost.navController.currentDestination?.id)

            println("Screen: " + navHost.requireView().texts().joinToString(" | "))
            val sheet = fragments.findFragmentByTag(ApplicationRatingBottomSheet::class.java.simpleName)!!
            println("Rating sheet: " + sheet.requireView().texts().joinToString(" | "))
        }

        // Marking the rating as sent is the only change between the two starts, and it is what
        // must keep the sheet away.
        runBlocking { graph.updateNeedToSendRatingUseCase(UpdateIsRatingSentParam(isRatingSent = true)) }
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            waitUntil { controller.get().supportFragmentManager.primaryNavigationFragment != null }
            // The sleep gives background work time to decide on the sheet. The following waitUntil
            // idles the main looper once so that anything posted meanwhile runs before the check.
            Thread.sleep(200)
            waitUntil { true }
            assertNull(controller.get().supportFragmentManager.findFragmentByTag(ApplicationRatingBottomSheet::class.java.simpleName))
        }
    }
}
