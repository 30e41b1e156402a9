/*
 * Runs a torrent search off the main thread and publishes the results, then narrows them to a size
 * range. Results flow from searchTorrents into torrents. filterTorrents reads torrents and writes
 * filteredTorrents, so it yields an empty list until a search has completed. Connection errors are
 * forwarded as messages through error.
 */
package com.galrevel.movieworld.presentation.torrent.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.galrevel.movieworld.base.vm.MWBaseVm
import com.galrevel.movieworld.base.vm.MWCommand
import com.galrevel.movieworld.base.vm.command
import com.galrevel.movieworld.interfaces.IConnection
import com.galrevel.movieworld.navigation.subnavigation.LocalCiceroneHolder
import com.galrevel.movieworld.torrents.models.MWRutorSearchModel
import com.galrevel.mwanalytics.MWAnalytics
import com.galrevel.mwmodels.torrents.rutor.MWRutorData
import com.galrevel.movieworld.utils.MWExceptionHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MWTorrentsVm(
        app: Application,
        private val ciceroneHolder: LocalCiceroneHolder,
        private val analytics: MWAnalytics
) : MWBaseVm(app), IConnection {

    val torrents = MutableLiveData<ArrayList<MWRutorData>>()
    /**
     * Holds the last successful search result. A failed search leaves it unchanged.
     */
    private var torrentsList: ArrayList<MWRutorData> = ArrayList()
    val filteredTorrents = MutableLiveData<ArrayList<MWRutorData>>()

    val error: MWCommand<String> = command<String>()

    /**
     * Bounds are in whole gigabytes and both are inclusive. They must stay non-null, since
     * filterTorrents reads them with !!.
     */
    var minSize = MutableLiveData<Int>().apply { value = 0 }
    var maxSize = MutableLiveData<Int>().apply { value = 0 }


    @Suppress("BlockingMethodInNonBlockingContext")
    fun searchTorrents(query: String?, page: Int = 0) {
        // The search call blocks, so it runs on the IO dispatcher. LiveData values are set on Main
        // because setValue requires the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                torrentsList = MWRutorSearchModel.INSTANCE.searchTorrents(query, page)
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { MWExceptionHelper.INSTANCE.catchException(e, this@MWTorrentsVm) }
            }

            // This also runs after a failure, so torrents then gets the previous list again, or an
            // empty one before any success.
            withContext(Dispatchers.Main) {
                torrents.value = torrentsList
            }
        }
    }

    fun filterTorrents() {
        // A new list is built on each call, so a list is published even when nothing matches. It
        // shadows the LiveData, hence this.torrents below.
        val torrents: ArrayList<MWRutorData> = ArrayList()

        this.torrents.value?.forEach {
            if (it.size != null) {
                // Keep only the integer part of the size in gigabytes, the bounds' unit: "1.4 GB"
                // becomes "1", "700 MB" and "838.8 MB" "0"; a size with no known unit is dropped.
                val parts = it.size!!.split(' ', '\u00a0')
                // For example, "2 TB" gives 2 * 1024 = 2048. A lone "700" has the same first and
                // last token, so no unit matches and it is dropped.
                val number = parts.first().toDoubleOrNull()
                // Upper-casing lets "gb" and "Gb" match too.
                val unit = when (parts.last().uppercase()) {
                    "TB" -> 1024.0
                    "GB" -> 1.0
                    "MB" -> 1.0 / 1024
                    "KB" -> 1.0 / 1024 / 1024
                    else -> null
                }
                val size = if (number != null && unit != null) (number * unit).toInt() else null
                // A negative size is dropped. Both bounds are inclusive and start at 0, so until
                // they are set only a size of 0 passes.
                if (size != null && size >= 0)
                    // With minSize 1 and maxSize 4, "1.4 GB" (1) passes, while "838.8 MB" (0) and
                    // "5 GB" (5) fail.
                    if (size >= minSize.value!! && size <= maxSize.value!!)
                        torrents.add(it)
            }
        }

        filteredTorrents.value = torrents
    }

    /**
     * The error type is ignored; only the message is sent on.
     */
    override fun showConnectionError(errorType: IConnection.ErrorType, message: String) {
        error.accept(message)
    }


    fun onBackPressed() = ciceroneHolder.router.exit()
}
