/*
 * Keeps one Cicerone per container tag, creating each lazily, and exposes the router of whichever
 * container containerTag currently names.
 */
package com.galrevel.movieworld.navigation.subnavigation

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.galrevel.movieworld.navigation.Screens

class LocalCiceroneHolder {
    /**
     * Defaults to the search container's key, and reassigning it switches which Cicerone the
     * router getter returns.
     */
    var containerTag: String = Screens.SearchContainer().screenKey
    private val containers = HashMap<String, Cicerone<Router>>()

    fun getCicerone(containerTag: String): Cicerone<Router> {
        return containers.getOrPut(containerTag) { Cicerone.create() }
    }

    // Cicerone of the currently selected container
    private val cicerone: Cicerone<Router>
        get() = containers.getOrPut(containerTag) { Cicerone.create() }

    val router: Router
        get() = cicerone.router
}
