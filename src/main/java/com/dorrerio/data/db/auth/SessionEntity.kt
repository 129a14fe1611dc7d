package com.dorrerio.data.db.auth

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every row gets the same key, so the table holds one session at most.
 */
@Entity(tableName = "Session")
data class SessionEntity(
    @PrimaryKey val id: Long = 1L,
    val token: String,
    val serverAddress: String
)
