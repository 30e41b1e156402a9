/*
 * Registers MWAboutVm through Koin's viewModel DSL, resolving the Application and the shared
 * LocalCiceroneHolder from the container when the view model is created.
 */
package com.galrevel.movieworld.presentation.about.di

import android.app.Application
import com.galrevel.movieworld.navigation.subnavigation.LocalCiceroneHolder
import com.galrevel.movieworld.presentation.about.vm.MWAboutVm
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val aboutModule = module {
    viewModel {
        MWAboutVm(
            get<Application>(),
            get<LocalCiceroneHolder>()
        )
    }
}
