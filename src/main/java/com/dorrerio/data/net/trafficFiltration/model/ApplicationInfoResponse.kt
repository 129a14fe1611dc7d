/*
 * Describes one application; the JSON key package fills id, and absent fields decode as null.
 */
package com.dorrerio.data.net.trafficFiltration.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApplicationInfoResponse(
    val name: String? = null,

    @SerialName(value = "package")
    val id: String? = null,

    val position: Long? = null,
)
