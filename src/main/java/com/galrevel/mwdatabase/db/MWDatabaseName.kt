/*
 * Holds the file name Room uses for the on-disk database.
 */
package com.galrevel.mwdatabase.db

object MWDatabaseName {
    const val DATABASE_NAME = "Movie-World-Database.db"
}
