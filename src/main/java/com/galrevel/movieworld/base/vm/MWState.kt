/*
 * MWState wraps a MutableLiveData so that reads return a non-null value or throw, and writes
 * reject null. A write on the main thread applies at once. A write from any other thread is
 * posted, so a read right after it may still see the old value.
 */
package com.galrevel.movieworld.base.vm

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

open class MWState<T : Any?> constructor(initialValue: T? = null) {

    /**
     * A null initial value leaves the LiveData unset, so hasValue() is false and the value getter
     * throws until the first write.
     */
    private val liveData: MutableLiveData<T> = if (initialValue != null) {
        MutableLiveData(initialValue)
    } else {
        MutableLiveData()
    }

    open var value: T
        get() = liveData.value ?: throw UninitializedPropertyAccessException(
            "The MWState has no value yet. " +
                    "Use valueOrNull() or pass initialValue to the constructor."
        )
        set(value) {
            if (value == null) {
                throw IllegalArgumentException("MWState doesn't support passing null values")
            }
            if (Looper.myLooper() == Looper.getMainLooper())
                liveData.value = value
            else
                liveData.postValue(value)
        }

    val valueOrNull: T?
        get() = liveData.value

    fun hasValue(): Boolean = liveData.value != null

    fun observe(lifecycle: LifecycleOwner, onChanged: (T) -> Unit) {
        liveData.observe(lifecycle, Observer { value -> onChanged(value) })
    }
}
