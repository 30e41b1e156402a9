package com.galrevel.mwdatabase.entities.history

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Movie history entity
 */
@Entity(tableName = "history_table")
data class MWHistoryEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val movieId: Int = 0,
    val title: String,
    val year: String,
    val posterUrl: String,
    val type: String,
    val filmLink: String,
    val timeStamp: Long
)
