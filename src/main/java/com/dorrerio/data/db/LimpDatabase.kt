/*
 * Room database with two tables, the selected server and the session, each reached through its own
 * DAO; NAME is the file it is opened from.
 */
package com.dorrerio.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.dorrerio.data.db.auth.SessionDao
import com.dorrerio.data.db.auth.SessionEntity
import com.dorrerio.data.db.servers.SelectedServerDao
import com.dorrerio.data.db.servers.ServerEntity

@Database(entities = [ServerEntity::class, SessionEntity::class], version = 1, exportSchema = false)
abstract class LimpDatabase : RoomDatabase() {

    abstract fun selectedServerDao(): SelectedServerDao

    abstract fun sessionDao(): SessionDao

    companion object {
        const val NAME = "limp.db"
    }
}
