/*
 * Wraps a single-event LiveData so view models push non-null values and views observe them on a
 * lifecycle; reading value before any push throws.
 */
package com.galrevel.movieworld.base.vm

import android.os.Looper
import androidx.lifecycle.LifecycleOwner

class MWCommand<T> {
    private val liveData = MWSingleEventLiveData<T>()

    val value: T
        get() = liveData.value
            ?: throw UninitializedPropertyAccessException("The MWCommand has no value yet. Use valueOrNull() or pass initialValue to the constructor.")

    internal fun accept(value: T) {
        if (value == null) {
            throw IllegalArgumentException("MWState doesn't support passing null values")
        }
        // On the main thread the value is set at once; from other threads postValue delivers it
        // later on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.value = value
        } else {
            liveData.postValue(value)
        }
    }

    fun observe(lifecycle: LifecycleOwner, onChanged: (T) -> Unit) {
        liveData.observe(lifecycle, onChanged)
    }

    fun removeObservers(lifecycle: LifecycleOwner) {
        liveData.removeObservers(lifecycle)
    }
}
