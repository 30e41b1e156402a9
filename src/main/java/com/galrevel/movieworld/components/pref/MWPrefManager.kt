/*
 * Stores the app's settings in one private SharedPreferences file. Callers get the file from
 * getPrefManager, pass it to the save helpers, and read values back with the getter extensions,
 * using the key constants below. Each save opens its own editor for one value.
 */
package com.galrevel.movieworld.components.pref

import android.content.Context
import android.content.SharedPreferences

object MWPrefManager {

    private const val APP_PREFERENCES: String = "mw_app_preferences"

    fun getPrefManager(context: Context): SharedPreferences {
        return context.getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE)
    }

    fun saveIntPref(prefs: SharedPreferences, key: String, data: Int) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after a save sees the new value.
        with(prefs.edit()) {
            putInt(key, data)
            apply()
        }
    }

    fun saveLongPref(prefs: SharedPreferences, key: String, data: Long) {
        with(prefs.edit()) {
            putLong(key, data)
            apply()
        }
    }

    fun saveStringPref(prefs: SharedPreferences, key: String, data: String) {
        with(prefs.edit()) {
            putString(key, data)
            apply()
        }
    }

    fun saveBooleanPref(prefs: SharedPreferences, key: String, data: Boolean) {
        with(prefs.edit()) {
            putBoolean(key, data)
            apply()
        }
    }

    /**
     * These are member extensions, callable only where MWPrefManager is an implicit receiver, for
     * example inside with(MWPrefManager). The inner call resolves to the SharedPreferences member,
     * and toString turns its nullable result into a String.
     */
    fun SharedPreferences.getString(key: String, defaultData: String): String{
        return this.getString(key, defaultData).toString()

    }

    fun SharedPreferences.getLong(key: String, defaultData: Long): Long{
        return this.getLong(key, defaultData)

    }

    fun SharedPreferences.getInt(key: String, defaultData: Int): Int{
        return this.getInt(key, defaultData)

    }

    /**
     * Keys for stored values. Reading a key with a getter of a different type than it was saved
     * with throws.
     */
    const val APP_PREF_TORRENT = "mw_app_torrent"
    const val APP_PREF_MANAGER = "mw_app_manager"
    const val APP_PREF_PROVIDER = "mw_app_provider"
    const val APP_PREF_UPDATES = "mw_app_updates"
    const val APP_PREF_SUBTITLES = "mw_app_subtitles"
    const val APP_PREF_PLAYER = "mw_app_player"
    const val APP_PREF_PLAYER_POSITION = "mw_app_player_position"
    const val APP_PREF_LAST_SHOW = "mw_app_last_show"
    const val APP_PREF_LAST_FILM = "mw_app_last_film"
    const val APP_PREF_LAST_SHOW_POSITION = "mw_app_last_show_position"
    const val APP_PREF_LAST_POSITION = "mw_app_last_position"

    const val APP_INTERSTITIAL_AD_COUNT = "mw_app_interstitial_ad_count"
}
