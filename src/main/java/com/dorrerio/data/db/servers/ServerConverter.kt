/*
 * Converts servers between the Room entity, the domain model and the network response. Entity
 * conversions carry every field across. The response conversion fills only id, name, ip and the
 * premium flag, and gives the rest empty, zero or false values.
 */
package com.dorrerio.data.db.servers

import com.dorrerio.data.net.servers.model.ServerResponse
import com.dorrerio.domain.common.extentions.orDefault
import com.dorrerio.domain.common.extentions.orFalse
import com.dorrerio.domain.servers.model.Server

object ServerConverter {

    fun ServerEntity.toDomain(): Server {
        return Server(
            serverId,
            name,
            ip,
            isPremium,
            user,
            expiresIn,
            password,
            config,
            vpnStart,
            orFalse(isFavorite)
        )
    }

    /**
     * The entity's own id is left at its default of 1, so every saved server occupies the same
     * row.
     */
    fun Server.toEntity(): ServerEntity {
        return ServerEntity(
            serverId = this.id,
            name = this.name,
            ip = this.ip,
            isPremium = this.isPremium,
            user = this.user,
            expiresIn = this.expiresIn,
            password = this.password,
            config = this.config,
            vpnStart = this.vpnStart,
            isFavorite = orFalse(this.isFavorite)
        )
    }

    fun ServerResponse.toDomain(isFavorite: Boolean? = false): Server {
        return Server(
            id = orDefault(id),
            name = country.orEmpty(),
            ip = ip.orEmpty(),
            isPremium = orFalse(isPremium),
            user = "",
            expiresIn = 0L,
            password = "",
            config = "",
            vpnStart = false,
            isFavorite = orFalse(isFavorite)
        )
    }

}
