/*
 * Runs the whole app under Robolectric against a local backend server and checks what its
 * dependency graph hands out. For each test, the server is started and the graph pointed at it;
 * stop closes the server afterwards. The first test checks configured values and which bindings
 * are shared or created anew on each read. It also checks that the application object acts as the
 * ViewModel factory for the main screens. The second test reads the navigation graph of a live
 * MainActivity and matches each generated direction to its destination.
 */
package com.dorrerio.limp.app

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import backend.BackendStandIn
import com.dorrerio.presentation.MainNavGraphDirections
import com.dorrerio.presentation.R
import com.dorrerio.presentation.applicationRating.ApplicationRatingViewModel
import com.dorrerio.presentation.authorization.AuthorizationParam
import com.dorrerio.presentation.cancelSubscription.CancelSubscriptionViewModel
import com.dorrerio.presentation.premiumAccess.premiumInfo.PremiumInfoFragmentDirections
import com.dorrerio.presentation.servers.favoritesServer.FavoritesServerViewModel
import com.dorrerio.presentation.servers.generalServer.GeneralServerViewModel
import com.dorrerio.presentation.settings.SettingsViewModel
import com.dorrerio.presentation.tariffSelection.TariffSelectionParam
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppGraphTest {

    /**
     * JUnit creates a new instance for each test method, so these initializers run per test. Each
     * test therefore gets its own server on a free loopback port, pointed at by a freshly
     * configured graph.
     */
    private val backend = BackendStandIn().start()
    private val graph = startApp(backend)

    @After
    fun stop() = backend.close()

    @Test
    fun modulesBindingsAndViewModelsComeOutOfTheGraph() {
        // The device id is the ANDROID_ID that startApp writes into Settings.Secure before the
        // graph is read.
        assertEquals("1.2.2", graph.currentAppVersion)
        assertEquals("0123456789abcdef", graph.deviceId)
        // A binding that returns the same object on repeated reads is a single shared instance.
        // phoneNumberUtils, by contrast, builds a new object on every read.
        assertSame(graph.countDownTimer, graph.countDownTimer)
        assertSame(graph.vpnService, graph.vpnService)
        assertNotSame(graph.phoneNumberUtils, graph.phoneNumberUtils)
        assertNotNull(graph.externalApplicationUtils)

        // The application object is cast to ViewModelProvider.Factory, so the test fails with a
        // ClassCastException if it isn't one. Each requested view model must come back as exactly
        // that class, because javaClass is compared, not a subclass.
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val viewModels = ViewModelProvider(controller.get(), controller.get().application as ViewModelProvider.Factory)
            listOf(
                SettingsViewModel::class.java, GeneralServerViewModel::class.java, FavoritesServerViewModel::class.java,
                ApplicationRatingViewModel::class.java, CancelSubscriptionViewModel::class.java
            ).forEach { assertEquals(it, viewModels[it].javaClass) }
        }
    }

    @Test
    fun directionsNameActionsOfTheNavigationGraph() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val navGraph = (controller.get().supportFragmentManager.primaryNavigationFragment as NavHostFragment)
                .navController.graph
            // The premiumInfo node is the one whose actions are checked, and !! fails the test if
            // the graph lacks it.
            val premiumInfo = navGraph.findNode(R.id.premiumInfo)!!
            // Each Directions object carries only an action id. Looking that id up on the
            // premiumInfo node also finds global actions of the parent graph, and the action must
            // lead to the destination paired with it.
            mapOf(
                PremiumInfoFragmentDirections.actionPremiumInfoToCancelSubscription() to R.id.cancelSubscription,
                PremiumInfoFragmentDirections.actionPremiumInfoToCancelSubscriptionWebviewFragment() to
                    R.id.cancelSubscriptionWebviewFragment,
                PremiumInfoFragmentDirections.actionGlobalNoInternetFragment() to R.id.noInternetFragment,
                PremiumInfoFragmentDirections.actionGlobalToMainPopup() to R.id.mainPopup,
                PremiumInfoFragmentDirections.actionGlobalToTariffSelection(TariffSelectionParam()) to R.id.tariffSelection,
                PremiumInfoFragmentDirections.actionGlobalToAuthorization(AuthorizationParam()) to R.id.authorization
            ).forEach { (directions, destination) ->
                assertEquals(destination, premiumInfo.getAction(directions.actionId)?.destinationId)
            }

            val param = AuthorizationParam()
            val toAuthorization = MainNavGraphDirections.actionGlobalToAuthorization(param)
            // assertSame shows that the Serializable param sits in the arguments bundle under the
            // key "param" as the same object.
            assertSame(param, toAuthorization.arguments.getSerializable("param"))
            // The global action must exist on the root graph and point at a node the graph can
            // find.
            assertNotNull(navGraph.getAction(toAuthorization.actionId)!!.let { navGraph.findNode(it.destinationId) })
        }
    }
}
