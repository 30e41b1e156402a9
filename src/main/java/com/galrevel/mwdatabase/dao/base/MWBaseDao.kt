/*
 * Generic Room write operations that each entity DAO inherits for its own entity type.
 */
package com.galrevel.mwdatabase.dao.base

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

interface MWBaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(obj: T)

    @Update
    suspend fun update(obj: T)

    @Delete
    suspend fun delete(obj: T)

    /**
     * Uses the same REPLACE strategy as insert, so the two calls behave identically.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWithReplace(obj: T)
}
