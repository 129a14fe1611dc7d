/*
 * Turns the id-and-flag param into exactly one remote call: a true flag calls addToFavorites with
 * the id, a false one calls removeToFavorites.
 */
package com.dorrerio.domain.servers.useCases

import com.dorrerio.domain.servers.dataSources.ServersRemoteDataSource
import javax.inject.Inject

class UpdateFavoritesUseCaseImpl @Inject constructor(
    private val dataSource: ServersRemoteDataSource
) : UpdateFavoritesUseCase {
    override suspend fun execute(param: UpdateFavoritesParam) {
        if (param.isFavorite) {
            dataSource.addToFavorites(param.id)
        } else {
            dataSource.removeToFavorites(param.id)
        }
    }
}
