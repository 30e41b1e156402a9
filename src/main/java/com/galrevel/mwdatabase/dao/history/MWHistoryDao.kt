/*
 * Room DAO for history_table. It reads one row by id or all rows, deletes by id and bulk-inserts.
 * Single-row writes come from MWBaseDao.
 */
package com.galrevel.mwdatabase.dao.history

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galrevel.mwdatabase.dao.base.MWBaseDao
import com.galrevel.mwdatabase.entities.history.MWHistoryEntity

@Dao
interface MWHistoryDao : MWBaseDao<MWHistoryEntity> {

    /**
     * Returns null when no row has that id.
     */
    @Query("select * from history_table where id = :historyId")
    suspend fun getHistory(historyId: String): MWHistoryEntity?

    @Query("select * from history_table")
    suspend fun getHistories(): List<MWHistoryEntity>

    /**
     * Deletes by id alone, so the caller needs no loaded entity. If no row matches, nothing is
     * removed.
     */
    @Query("delete from history_table where id = :historyId")
    suspend fun deleteHistory(historyId: String)

    /**
     * Rows whose keys already exist are overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHistories(history: List<MWHistoryEntity>)
}
