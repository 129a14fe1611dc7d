package com.dorrerio.domain.servers.useCases

import com.dorrerio.domain.SuspendedUseCase

interface UpdateFavoritesUseCase : SuspendedUseCase<UpdateFavoritesParam, Unit>

/**
 * isFavorite true adds the server to the favourites, false removes it.
 */
data class UpdateFavoritesParam(
    val id: Long,
    val isFavorite: Boolean
)
