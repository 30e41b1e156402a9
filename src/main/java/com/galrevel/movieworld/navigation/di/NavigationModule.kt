/*
 * Publishes the router and navigator holder of one top-level Cicerone as Koin singletons.
 */
package com.galrevel.movieworld.navigation.di

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import org.koin.dsl.module

val navigationModule = module {
    single<Router> {
        router
    }
    single<NavigatorHolder> {
        navigationHolder
    }
}

/**
 * Created once, and both getters read this same instance, so router commands reach whatever
 * navigator is set on the holder.
 */
val cicerone: Cicerone<Router> = Cicerone.create()
val router: Router get() = cicerone.router
val navigationHolder: NavigatorHolder get() = cicerone.getNavigatorHolder()
