/*
 * Room entity for one row of movie_table, describing a stored film.
 */
package com.galrevel.mwdatabase.entities.movies

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "movie_table")
data class MWMovieEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val movieId: Int = 0,
    val title: String,
    val year: String,
    val type: String,
    val filmLink: String,
    val posterUrl: String,
    val timeStamp: Long
)
