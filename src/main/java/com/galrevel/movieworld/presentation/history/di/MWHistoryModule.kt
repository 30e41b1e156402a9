/*
 * Koin module for the history screen. Each view model request builds MWHistoryVm from three
 * injected dependencies. The use case is one shared instance wrapping the database history
 * repository.
 */
package com.galrevel.movieworld.presentation.history.di

import com.galrevel.movieworld.navigation.subnavigation.LocalCiceroneHolder
import com.galrevel.movieworld.presentation.history.vm.MWHistoryVm
import com.galrevel.mwdatabase.domain.use_cases.history.MWHistoryUseCase
import com.galrevel.mwdatabase.domain.use_cases.history.MWHistoryUseCaseImpl
import com.galrevel.mwdatabase.repository.history.MWDatabaseHistoryRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val historyModule = module {

    viewModel {
        MWHistoryVm(get(), get<LocalCiceroneHolder>(), get())
    }

    // createdAtStart makes Koin build this use case and its repository when the module loads, not
    // on first injection.
    single<MWHistoryUseCase>(createdAtStart = true) {
        MWHistoryUseCaseImpl(get<MWDatabaseHistoryRepository>())
    }
}
