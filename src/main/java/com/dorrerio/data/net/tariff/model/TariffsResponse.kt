/*
 * Decodes a response whose items field holds a list of tariff plan entries.
 */
package com.dorrerio.data.net.tariff.model

import kotlinx.serialization.Serializable

@Serializable
data class TariffsResponse(
    val items: List<TariffPlanResponse>
)
