/*
 * Fetches VPN servers and their connection configs from the backend and maps the responses to
 * domain Server and ServerConfig. Favourite status comes from the favorites endpoint, not from the
 * server list. getServers joins the two by id, while the filtered lists set the flag outright.
 * Adding and removing favourites only send the POST or DELETE.
 */
package com.dorrerio.data.net.servers

import com.dorrerio.data.db.servers.ServerConverter.toDomain
import com.dorrerio.data.net.servers.model.ServerConfigResponse
import com.dorrerio.data.net.servers.model.ServerResponse
import com.dorrerio.domain.servers.dataSources.ServersRemoteDataSource
import com.dorrerio.domain.servers.model.Server
import com.dorrerio.domain.servers.model.ServerConfig
import javax.inject.Inject
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ServersApi {
    @GET("servers")
    suspend fun getServers(): List<ServerResponse>

    @GET("servers/favorites")
    suspend fun getFavoriteServers(): List<ServerResponse>

    @GET("servers/no-favorites")
    suspend fun getNoFavoriteServers(): List<ServerResponse>

    @POST("servers/{id}/favorite")
    suspend fun addToFavorites(@Path("id") id: Long)

    @DELETE("servers/{id}/favorite")
    suspend fun removeFromFavorites(@Path("id") id: Long)

    @GET("servers/{id}/config")
    suspend fun getConfig(@Path("id") id: Long): ServerConfigResponse
}

class ServersRemoteDataSourceImpl @Inject constructor(
    private val api: ServersApi
) : ServersRemoteDataSource {

    /**
     * Every server, each marked with whether it is among the favourites.
     */
    override suspend fun getServers(): List<Server> {
        // The two requests run one after the other, and the set gives constant-time lookups. A
        // null id counts as a favourite whenever some favourite also has a null id.
        val favoriteIds = api.getFavoriteServers().map { it.id }.toSet()
        return api.getServers().map { it.toDomain(isFavorite = it.id in favoriteIds) }
    }

    override suspend fun getNoFavoriteServers(): List<Server> =
        api.getNoFavoriteServers().map { it.toDomain(isFavorite = false) }

    override suspend fun getFavoriteServers(): List<Server> =
        api.getFavoriteServers().map { it.toDomain(isFavorite = true) }

    override suspend fun addToFavorites(id: Long) = api.addToFavorites(id)

    override suspend fun removeToFavorites(id: Long) = api.removeFromFavorites(id)

    /**
     * Decoding fails if any of the four config fields is missing, since ServerConfigResponse gives
     * them no defaults.
     */
    override suspend fun getConfigServer(id: Long): ServerConfig =
        api.getConfig(id).run { ServerConfig(user = user, password = password, config = config, expiresIn = expiresIn) }
}
