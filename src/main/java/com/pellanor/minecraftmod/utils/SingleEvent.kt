package com.pellanor.minecraftmod.utils

/**
 * A value for one-time handling: getContentIfNotHandled gives it once, peekContent always.
 */
open class SingleEvent<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) null else {
            hasBeenHandled = true
            content
        }

    fun peekContent(): T = content
}
