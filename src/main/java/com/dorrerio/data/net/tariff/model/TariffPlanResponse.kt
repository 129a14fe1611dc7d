/*
 * JSON shape of a tariff plan; missing fields decode as null.
 */
package com.dorrerio.data.net.tariff.model

import kotlinx.serialization.Serializable

@Serializable
data class TariffPlanResponse(
    val id: Long? = null,
    val name: String? = null,
    val price: Double? = null
)
