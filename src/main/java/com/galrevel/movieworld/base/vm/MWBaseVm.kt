/*
 * Base view model giving subclasses the application context and protected access to reading and
 * pushing MWCommand values.
 */
package com.galrevel.movieworld.base.vm

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import com.galrevel.movieworld.MWApp

abstract class MWBaseVm(app: Application) : AndroidViewModel(app) {

    protected val <T> MWCommand<T>.value get() = value
    protected fun <T> MWCommand<T>.accept(value: T) = accept(value)

    protected val appContext: Context get() = getApplication<MWApp>().applicationContext

}

/**
 * Creates a command holding no value until its first accept.
 */
inline fun <reified T> MWBaseVm.command(): MWCommand<T> = MWCommand()
