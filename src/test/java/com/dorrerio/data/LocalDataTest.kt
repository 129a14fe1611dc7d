/*
 * Each test starts its own backend and an app graph pointed at it, then drives local storage
 * through the graph's use cases and data sources, closing the backend afterwards. Flow checks
 * collect on Dispatchers.IO into a plain list while the test thread writes values and polls that
 * list, giving up after five seconds. The converter test checks the mapping between Server and its
 * database entity directly.
 */
package com.dorrerio.data

import backend.BackendStandIn
import com.dorrerio.data.db.servers.ServerConverter.toDomain
import com.dorrerio.data.db.servers.ServerConverter.toEntity
import com.dorrerio.data.net.servers.model.ServerResponse
import com.dorrerio.domain.auth.model.Session
import com.dorrerio.domain.dataStore.model.AppEnvironment
import com.dorrerio.domain.dataStore.useCases.UpdateAutoReconnectUseCaseParam
import com.dorrerio.domain.dataStore.useCases.UpdateIsRatingSentParam
import com.dorrerio.domain.servers.model.Server
import com.dorrerio.limp.app.startApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The settings in the Preferences DataStore, the selected server and the session in Room, through the
 * app's graph.
 */
@RunWith(RobolectricTestRunner::class)
class LocalDataTest {

    /**
     * JUnit makes a new instance for each test, so these two properties are built again for every
     * test.
     */
    private val backend = BackendStandIn().start()
    private val graph = startApp(backend)

    @After
    fun stop() = backend.close()

    /**
     * yield lets the collector run between checks; withTimeout fails the test after 5 seconds if
     * the list never reaches size.
     */
    private suspend fun <T> MutableList<T>.awaitSize(size: Int) = withTimeout(5_000) { while (this@awaitSize.size < size) yield() }

    @Test
    fun autoReconnectIsKeptAndObserved() = runBlocking {
        val seen = mutableListOf<Boolean>()
        val observer = launch(Dispatchers.IO) {
            graph.observeIsAutoReconnectUseCase(Unit).collect { seen += it.getOrThrow() }
        }
        // Writing true and then false means at least one write changes the flag, whatever it
        // started as, so the observer must see that change; each written value also reads back at
        // once.
        for (value in listOf(true, false)) {
            graph.updateAutoReconnectUseCase(UpdateAutoReconnectUseCaseParam(isAutoReconnect = value))
            assertEquals(value, graph.getIsAutoReconnectUseCase(Unit))
            withTimeout(5_000) { while (seen.lastOrNull() != value) yield() }
        }
        observer.cancel()
        assertTrue(seen.containsAll(listOf(true, false)))
    }

    @Test
    fun ratingIsDueUntilSentAndNotRightAfterAnUpdate() = runBlocking {
        // A rating that is not sent, with a date of 0, makes a rating due.
        graph.dataStoreSource.updateIsRatingSend(false)
        graph.dataStoreSource.updateDateOfRatingSendInMillis(0)
        assertTrue(graph.getNeedToSendRatingUseCase(Unit))

        val before = System.currentTimeMillis()
        // An update with isRatingSent false stamps the current time, and that fresh date makes the
        // rating not due.
        graph.updateNeedToSendRatingUseCase(UpdateIsRatingSentParam(isRatingSent = false))
        assertFalse(graph.getNeedToSendRatingUseCase(Unit))
        assertTrue(graph.dataStoreSource.getDateOfRatingSendInMillis() in before..System.currentTimeMillis())

        // The date is zeroed both before and after the sent update, so the false result comes from
        // the sent flag and not from a recent date.
        graph.dataStoreSource.updateDateOfRatingSendInMillis(0)
        graph.updateNeedToSendRatingUseCase(UpdateIsRatingSentParam(isRatingSent = true))
        graph.dataStoreSource.updateDateOfRatingSendInMillis(0)
        assertFalse(graph.getNeedToSendRatingUseCase(Unit))
    }

    @Test
    fun firstLaunchIsTrueOnceAndEnvironmentGivesTheBaseUrl() = runBlocking {
        // The first call reads true and stores false, so the second call reads false; the
        // onboarding flag is separate and stays true.
        assertTrue(graph.getIsFirstLaunchAndSetFalseUseCase(Unit))
        assertFalse(graph.getIsFirstLaunchAndSetFalseUseCase(Unit))
        assertTrue(graph.getIsFirstOnboardingUseCase(Unit))

        assertEquals(backend.url, graph.blockingGetBaseUrlUseCase(Unit))
        // After a new environment is stored, the blocking read and the first value of the observed
        // flow both give its URL.
        graph.updateAppEnvironmentUseCase(AppEnvironment(baseUrl = "http://localhost:9/"))
        assertEquals("http://localhost:9/", graph.blockingGetBaseUrlUseCase(Unit))
        assertEquals(AppEnvironment("http://localhost:9/"), graph.observeAppEnvironmentUseCase(Unit).first().getOrThrow())
    }

    @Test
    fun selectedServerIsOneRowAtMost() = runBlocking {
        val a = Server(7, "Japan", "198.51.100.30", true, "u", 5L, "p", "c", true, true)
        val b = a.copy(id = 8, name = "Canada", isFavorite = false)
        val seen = mutableListOf<Server?>()
        val observer = launch(Dispatchers.IO) { graph.observeSelectedServerUseCase(Unit).collect { seen += it } }
        // Waits for the first emission, which is null while nothing is selected, so each later
        // save maps to exactly one new element.
        seen.awaitSize(1)
        graph.saveSelectedServerUseCase(a)
        seen.awaitSize(2)
        graph.saveSelectedServerUseCase(b)
        seen.awaitSize(3)
        assertEquals(b, graph.getSelectedServerUseCase(Unit))
        graph.saveSelectedServerUseCase(null)
        seen.awaitSize(4)
        observer.cancel()
        assertEquals(listOf(null, a, b, null), seen)
        assertNull(graph.getSelectedServerUseCase(Unit))
    }

    @Test
    fun sessionKeepsTheServerAddress() = runBlocking(Dispatchers.IO) {
        assertFalse(graph.getCurrentSessionUseCase(Unit).isAuthorized)
        graph.authDbDataSource.saveSession(Session(token = "t", serverAddress = "192.0.2.10"))
        assertEquals(Session("t", "192.0.2.10"), graph.getCurrentSessionUseCase(Unit))
        assertEquals(Session("t", "192.0.2.10"), graph.observeSessionUseCase(Unit).first())
    }

    @Test
    fun serverConverterKeepsTheServerIdAndDefaultsMissingFields() {
        val server = Server(7, "Japan", "198.51.100.30", true, "u", 5L, "p", "c", true, true)
        val entity = server.toEntity()
        // The entity's row id is 1 although the server's id is 7, which moves to serverId; this is
        // consistent with the one-row check above.
        assertEquals(1L, entity.id)
        assertEquals(7L, entity.serverId)
        assertEquals(server, entity.toDomain())
        // An empty response maps every field to 0, an empty string or false, and a null isFavorite
        // gives false.
        assertEquals(
            Server(0, "", "", false, "", 0L, "", "", false, false),
            ServerResponse().toDomain(isFavorite = null)
        )
    }
}
