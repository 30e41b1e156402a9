/*
 * Lets an implementing view observe or unsubscribe from commands without passing a lifecycle
 * owner, using observeLifecycleOwner for every call.
 */
package com.galrevel.movieworld.base.vm

import androidx.lifecycle.LifecycleOwner

interface MWExpendedVmView {
    val observeLifecycleOwner: LifecycleOwner
    fun <T> MWCommand<T>.observe(onChanged: (T) -> Unit) {
        observe(observeLifecycleOwner, onChanged)
    }
    fun <T> MWCommand<T>.removeObservers() {
        removeObservers(observeLifecycleOwner)
    }
}
