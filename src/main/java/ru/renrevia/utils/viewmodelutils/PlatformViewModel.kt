/*
 * A base ViewModel whose onCleared is final and empty, so subclasses cannot override it;
 * clearScope is an open hook that does nothing.
 */
package ru.renrevia.utils.viewmodelutils

import androidx.lifecycle.ViewModel

open class PlatformViewModel : ViewModel() {
    final override fun onCleared() {
    }

    open fun clearScope() {
    }
}
