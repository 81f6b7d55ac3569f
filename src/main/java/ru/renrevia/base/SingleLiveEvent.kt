package ru.renrevia.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Posts asynchronously, so several calls before dispatch may collapse into one.
 */
fun SingleLiveEvent<Unit>.call() = postValue(Unit)

/** Sends the event at once, on the calling (main) thread. */
fun SingleLiveEvent<Unit>.emit() { value = Unit }

fun <T> LiveData<T>.safeSubcribe(owner: LifecycleOwner, observer: (T) -> Unit) {
    this.observe(owner, Observer {
        // Null values are skipped, so the observer never receives null.
        it?.let { incomingData: T -> observer.invoke(incomingData) }
    })
}
