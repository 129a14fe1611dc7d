/*
 * Defines the Server table row. Because id defaults to 1 and serverId holds the domain id, rows
 * saved without an explicit id overwrite one another.
 */
package com.dorrerio.data.db.servers

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Server")
data class ServerEntity(
    @PrimaryKey val id: Long = DEFAULT_ENTITY_ID,
    val serverId: Long,
    val name: String,
    val ip: String,
    val isPremium: Boolean,
    val user: String,
    val expiresIn: Long,
    val password: String,
    val config: String,
    val vpnStart: Boolean,
    val isFavorite: Boolean
) {
    private companion object {
        const val DEFAULT_ENTITY_ID = 1L
    }
}
