/*
 * Registers one LocalCiceroneHolder as a Koin singleton, built by a plain factory function, so
 * every injection shares the same holder.
 */
package com.galrevel.movieworld.navigation.di

import com.galrevel.movieworld.navigation.subnavigation.LocalCiceroneHolder
import org.koin.dsl.module

val localNavigationModule = module {
    single<LocalCiceroneHolder> {
        getLocalNavigationHolder()
    }
}

fun getLocalNavigationHolder(): LocalCiceroneHolder{
    return LocalCiceroneHolder()
}
