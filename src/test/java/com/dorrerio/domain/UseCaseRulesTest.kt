/*
 * Checks the error rules of the base use-case types, three network-statistic use cases and a few
 * JSON models, using only in-memory objects and runBlocking with no Android runtime. One failing
 * flow drives the error cases. FlowUseCase turns each emission and the upstream error into Result
 * items, while LocalFlowUseCase lets the error reach the collector. The statistic use cases all
 * write into one in-memory store, so the last assertion sees the combined record. Every JSON check
 * goes through a Json instance that ignores unknown keys.
 */
package com.dorrerio.domain

import com.dorrerio.analytics.useCases.AnalyticsUseCase
import com.dorrerio.data.analytics.network.model.VpnReconnectedBody
import com.dorrerio.data.db.networkStatistic.NetworkStateEntity
import com.dorrerio.data.db.networkStatistic.NetworkStatisticEntity
import com.dorrerio.data.db.networkStatistic.NetworkStatisticInMemoryDataSource
import com.dorrerio.data.net.tariff.model.TariffsResponse
import com.dorrerio.data.net.trafficFiltration.model.ApplicationInfoResponse
import com.dorrerio.domain.networkStatistic.useCases.CalculateAndSaveDownloadingSpeedUseCaseImpl
import com.dorrerio.domain.networkStatistic.useCases.CalculateAndSavePingUseCaseImpl
import com.dorrerio.domain.networkStatistic.useCases.CalculateAndSaveUploadingSpeedUseCaseImpl
import com.dorrerio.domain.networkStatistic.useCases.ClearNetworkStatisticsUseCaseImpl
import com.dorrerio.domain.networkStatistic.useCases.PingParam
import com.dorrerio.domain.networkStatistic.useCases.TrafficParam
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.SerializationException
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The error rules of the base use-case types, and the names of the JSON models.
 */
class UseCaseRulesTest {

    /**
     * Emits 1 and then throws an IllegalStateException with the message "upstream", because that
     * is what error() throws, so a collector sees a value before the failure.
     */
    private val failing: Flow<Int> = flow {
        emit(1)
        error("upstream")
    }

    @Test
    fun flowUseCasesTurnUpstreamErrorsIntoAFailureOrPassThemOn() {
        // toList returns here rather than throwing, which shows that FlowUseCase completes the
        // flow after the upstream error.
        val results = runBlocking {
            object : FlowUseCase<Unit, Int> {
                override fun execute(param: Unit) = failing
            }(Unit).toList()
        }
        // There are two items: the emitted 1 as a success, then the error as a failure with the
        // upstream message.
        assertEquals(2, results.size)
        assertEquals(1, results[0].getOrThrow())
        assertEquals("upstream", results[1].exceptionOrNull()?.message)

        val local = object : LocalFlowUseCase<Unit, Int> {
            override fun execute(param: Unit) = failing
        }
        // LocalFlowUseCase does not catch, so the IllegalStateException from error() reaches
        // toList.
        assertThrows(IllegalStateException::class.java) { runBlocking { local(Unit).toList() } }
    }

    @Test
    fun blockingAndAnalyticsUseCases() {
        val blocking = object : BlockingUseCase<Unit, Int> {
            override suspend fun execute(param: Unit): Flow<Int> = emptyFlow()
        }
        // An empty flow has no value to return, and the call reports that as
        // NoSuchElementException. It is called outside any coroutine, so invoke blocks the test
        // thread instead of suspending.
        assertThrows(NoSuchElementException::class.java) { blocking(Unit) }

        // check(param > 0) throws IllegalStateException for 0 and below. The analytics invoke
        // turns that into a failed Result instead of rethrowing it.
        val analytics = object : AnalyticsUseCase<Int> {
            override suspend fun execute(param: Int) = check(param > 0)
        }
        runBlocking {
            assertTrue(analytics(1).isSuccess)
            assertTrue(analytics(0).isFailure)
        }
    }

    @Test
    fun networkStatisticsAreComputedFromTheValuesHandedIn() = runBlocking {
        val store = NetworkStatisticInMemoryDataSource()
        // The expected record follows from the inputs. 1_150 − 1_000 gives the 150 ms ping, and
        // 4_000 bytes over 2_000 ms gives 2_000.0 per second. The 0 ms upload period gives 0.0
        // rather than a division error, and 4_000.0 and 500.0 match the byte counts handed in.
        CalculateAndSavePingUseCaseImpl(store)(PingParam(sentAtMillis = 1_000, receivedAtMillis = 1_150))
        CalculateAndSaveDownloadingSpeedUseCaseImpl(store)(TrafficParam(bytes = 4_000, periodMillis = 2_000))
        CalculateAndSaveUploadingSpeedUseCaseImpl(store)(TrafficParam(bytes = 500, periodMillis = 0))
        // All three use cases write into the same store. The record holds every value, so each
        // call adds its part instead of replacing the others.
        assertEquals(NetworkStatisticEntity(2_000.0, 0.0, 4_000.0, 500.0, 150, NetworkStateEntity.MEDIUM), store.statistic)
        // Clearing resets the record, and only its state is checked: it goes back to NONE.
        ClearNetworkStatisticsUseCaseImpl(store)(Unit)
        assertEquals(NetworkStateEntity.NONE, store.statistic.networkState)
    }

    @Test
    fun jsonModelsUseTheirNames() {
        // ignoreUnknownKeys lets the decoder skip keys a model doesn't declare. It does not relax
        // required ones, as the empty TariffsResponse below shows.
        val json = Json { ignoreUnknownKeys = true }
        // The wire key "package" decodes into the id property.
        assertEquals("com.mail", json.decodeFromString<ApplicationInfoResponse>("""{"package":"com.mail"}""").id)
        val body = VpnReconnectedBody("d", "android", "Japan", "ip", "date", "s")
        // The third constructor argument, the country, is written under the key "servername".
        assertTrue(json.encodeToString(body).contains(""""servername":"Japan""""))
        // {} fails, and {"items":[]} decodes to an empty list. Together they show that "items" is
        // the only key TariffsResponse requires.
        assertThrows(SerializationException::class.java) { json.decodeFromString<TariffsResponse>("{}") }
        assertEquals(0, json.decodeFromString<TariffsResponse>("""{"items":[]}""").items.size)
    }
}
