package com.pellanor.minecraftmod.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, action: (t: T) -> Unit) {
    liveData.observe(owner) { it?.let(action) }
}

/**
 * Hands each event to action as it is: the action decides whether to consume it.
 */
fun <T> observeEvent(owner: LifecycleOwner, liveData: LiveData<SingleEvent<T>>, action: (t: SingleEvent<T>) -> Unit) {
    liveData.observe(owner) { it?.let(action) }
}

@JvmName("observeEventOfOwner")
fun <T> LifecycleOwner.observeEvent(liveData: LiveData<SingleEvent<T>>, action: (t: SingleEvent<T>) -> Unit) =
    observeEvent(this, liveData, action)
