/*
 * Helpers for MWState: a lambda observer alias and a factory taking an optional initial value.
 */
package com.galrevel.movieworld.base.vm

import androidx.lifecycle.LifecycleOwner

fun <T : Any> MWState<T>.observeThis(
    owner: LifecycleOwner,
    onChanged: (T) -> Unit
) {
    observe(owner, onChanged)
}

// common factory function
fun <T : Any?> state(initialValue: T? = null): MWState<T> = MWState(initialValue)
