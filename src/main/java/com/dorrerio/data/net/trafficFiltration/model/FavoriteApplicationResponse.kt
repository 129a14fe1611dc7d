/*
 * Wraps the list of application entries decoded from the items field.
 */
package com.dorrerio.data.net.trafficFiltration.model

import kotlinx.serialization.Serializable

@Serializable
class FavoriteApplicationResponse(
    val items: List<ApplicationInfoResponse>
)
