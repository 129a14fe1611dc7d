/*
 * Room access to the Session table: a one-off read that is null when the table is empty, a Flow
 * that re-emits on each change, and a replacing insert.
 */
package com.dorrerio.data.db.auth

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface SessionDao {
    @Query("SELECT * FROM Session LIMIT 1")
    fun getSession(): SessionEntity?

    @Query("SELECT * FROM Session LIMIT 1")
    fun observeSession(): Flow<SessionEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveSession(entity: SessionEntity)
}
