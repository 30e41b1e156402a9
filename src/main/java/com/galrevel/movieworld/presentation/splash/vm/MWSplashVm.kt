package com.galrevel.movieworld.presentation.splash.vm

import android.app.Application

import com.github.terrakok.cicerone.Router
import com.galrevel.movieworld.base.vm.MWBaseVm
import com.galrevel.movieworld.navigation.Screens

/**
 * ViewModel экрана заставки приложения
 * @property router Компонент навигации приложения
 */
class MWSplashVm(
    app: Application,
    private val router: Router
) : MWBaseVm(app) {

    /** Переход на главный экран */
    fun navigateToMain() {
        // Replaces the splash screen in the back stack so that Back from the main screen does not
        // return here.
        router.replaceScreen(Screens.Main())
    }
}
