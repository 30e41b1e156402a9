/*
 * Declares a Koin module that builds the details view model, filling its four constructor
 * arguments from the container.
 */
package com.galrevel.movieworld.presentation.details.di

import com.galrevel.movieworld.presentation.details.vm.MWDetailsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val detailsModule = module {
    viewModel {
        // Each get() resolves its argument by parameter type, so each type needs a definition in a
        // loaded module.
        MWDetailsViewModel(
            get(),
            get(),
            get(),
            get()
        )
    }
}
