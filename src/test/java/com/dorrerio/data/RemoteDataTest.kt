/*
 * Each test starts its own backend on a loopback port and a graph wired to it, closing the backend
 * afterwards; two tests close it midway to see how calls behave once it stops answering. Analytics
 * checks read backend.events, an ordered list of event names paired with their JSON bodies.
 */
package com.dorrerio.data

import backend.BackendStandIn
import com.dorrerio.analytics.AnalyticTypes
import com.dorrerio.analytics.useCases.AnalyticsParam
import com.dorrerio.domain.analytics.network.model.NetworkAnalyticsData
import com.dorrerio.domain.analytics.network.model.VpnConnectedData
import com.dorrerio.domain.analytics.network.model.VpnDisconnectedData
import com.dorrerio.domain.analytics.network.model.VpnErrorData
import com.dorrerio.domain.analytics.network.model.VpnReconnectedData
import com.dorrerio.domain.auth.model.Session
import com.dorrerio.domain.servers.useCases.UpdateFavoritesParam
import com.dorrerio.domain.user.model.User
import com.dorrerio.limp.app.startApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The backend calls, against the stand-in on a free loopback port.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteDataTest {

    private val backend = BackendStandIn().start()
    private val graph = startApp(backend)

    @After
    fun stop() = backend.close()

    /**
     * Sends with the given type, NETWORK by default, and returns the use case's Result after
     * blocking until it completes.
     */
    private fun network(data: NetworkAnalyticsData?, type: AnalyticTypes = AnalyticTypes.NETWORK) = runBlocking {
        graph.sendAnalyticsUseCase(AnalyticsParam(type, networkAnalyticsData = data))
    }

    @Test
    fun serversAndFavourites() = runBlocking {
        val servers = graph.getServersUseCase(Unit)
        // The backend returns four servers in this order, the last two premium; index 2 is Japan,
        // whose address later checks reuse.
        assertEquals(listOf("Netherlands", "Germany", "Japan", "Canada"), servers.map { it.name })
        assertEquals(listOf(false, false, true, true), servers.map { it.isPremium })
        assertEquals("198.51.100.30", servers[2].ip)

        // Marking id 3 as a favourite splits the lists into [3] and [1, 2, 4] and sets the flag at
        // index 2 of the full list, so the ids follow list order.
        graph.updateFavoritesUseCase(UpdateFavoritesParam(id = 3, isFavorite = true))
        assertEquals(listOf(3L), graph.getFavoritesServersUseCase(Unit).map { it.id })
        assertEquals(listOf(1L, 2L, 4L), graph.getNoFavoritesServersUseCase(Unit).map { it.id })
        assertEquals(listOf(false, false, true, false), graph.getServersUseCase(Unit).map { it.isFavorite })

        graph.updateFavoritesUseCase(UpdateFavoritesParam(id = 3, isFavorite = false))
        assertTrue(graph.getFavoritesServersUseCase(Unit).isEmpty())
        assertEquals(4, graph.getNoFavoritesServersUseCase(Unit).size)

        // The config for id 3 carries a remote line with that server's address.
        assertTrue(graph.getConfigServerUseCase(3).config.contains("remote 198.51.100.30"))
    }

    @Test
    fun userRefreshKeepsTheSessionsUserOrNull() = runBlocking(Dispatchers.IO) {
        assertNull(graph.updateUserInMemoryUseCase(Unit))

        graph.authDbDataSource.saveSession(Session(token = "demo-session"))
        val user = User(email = "demo@example.com", subscriptionEndDate = "2027-03-01")
        // With a token saved, the refresh returns the backend's user and stores it, so the
        // one-shot read and the observed flow agree.
        assertEquals(user, graph.updateUserInMemoryUseCase(Unit))
        assertEquals(user, graph.getUserInMemoryUseCase(Unit))
        assertEquals(user, graph.observeUserInMemoryUseCase(Unit).first())

        backend.close()
        // With the backend closed, the refresh gives null and also clears the stored user instead
        // of keeping the last one.
        assertNull(graph.updateUserInMemoryUseCase(Unit))
        assertNull(graph.getUserInMemoryUseCase(Unit))
    }

    @Test
    fun networkAnalyticsReachTheBackendAndKeepTheServerAddress() {
        val session = { runBlocking { graph.getCurrentSessionUseCase(Unit) } }
        assertTrue(network(VpnConnectedData("Japan", "203.0.113.5", "2026-12-17")).isSuccess)
        assertEquals("connected", backend.events.last().first)
        assertEquals("Japan", backend.events.last().second["servername"]?.jsonPrimitive?.content)
        // The connected event stores the address that the server list gives for Japan, not the IP
        // carried in the event.
        assertEquals("198.51.100.30", session().serverAddress)

        assertTrue(network(VpnReconnectedData("Japan", "203.0.113.5", "2026-12-17")).isSuccess)
        assertTrue(network(VpnErrorData("Japan", "203.0.113.5", "2026-12-17", "timeout")).isSuccess)
        assertEquals("timeout", backend.events.last().second["error"]?.jsonPrimitive?.content)
        assertTrue(network(VpnDisconnectedData("Japan", "203.0.113.5", "2026-12-17")).isSuccess)
        // The four events arrive in send order, and disconnect leaves the address empty.
        assertEquals(listOf("connected", "reconnected", "error", "disconnected"), backend.events.map { it.first })
        assertEquals("", session().serverAddress)

        assertTrue(network(VpnConnectedData("Japan", "", ""), AnalyticTypes.EVENT).isSuccess)
        assertTrue(network(null).isSuccess)
        // Neither the EVENT-typed call nor the one with null data adds to the backend's events,
        // yet both succeed.
        assertEquals(4, backend.events.size)

        backend.close()
        // With the backend closed, the send returns a failed Result rather than throwing, and the
        // address stays empty.
        assertTrue(network(VpnConnectedData("Japan", "", "")).isFailure)
        assertEquals("", session().serverAddress)
    }
}
