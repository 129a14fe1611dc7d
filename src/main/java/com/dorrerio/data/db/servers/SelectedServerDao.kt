/*
 * Keeps the selected server as a row of the Server table. Reads return the first row, or null when
 * the table is empty.
 */
package com.dorrerio.data.db.servers

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface SelectedServerDao {
    @Query("SELECT * FROM Server LIMIT 1")
    fun getSelectedServer(): ServerEntity?

    @Query("SELECT * FROM Server LIMIT 1")
    fun observeSelectedServer(): Flow<ServerEntity?>

    /**
     * Entities built by ServerConverter all share primary key 1, so REPLACE overwrites the
     * previous selection.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveSelectedServer(entity: ServerEntity)

    @Query("DELETE FROM Server")
    fun clearSelectedServer(): Unit
}
