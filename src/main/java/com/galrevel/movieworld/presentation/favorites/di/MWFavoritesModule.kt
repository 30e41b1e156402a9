/*
 * Koin wiring for the favorites screen: its view model and one shared movies use case.
 */
package com.galrevel.movieworld.presentation.favorites.di

import com.galrevel.movieworld.presentation.favorites.vm.MWFavoritesVm
import com.galrevel.mwdatabase.domain.use_cases.movie.MWMoviesUseCase
import com.galrevel.mwdatabase.domain.use_cases.movie.MWMoviesUseCaseImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val favoritesModule = module {

    // Koin resolves each of the three constructor arguments by type.
    viewModel { MWFavoritesVm(get(), get(), get()) }

    single<MWMoviesUseCase> {
        MWMoviesUseCaseImpl(get())
    }
}
