/*
 * Concrete subclass of AutoDestInfoViewModelKmm that only forwards its SavedStateHandle.
 */
package ru.renrevia.presentation.viewmodels.maps

import androidx.lifecycle.SavedStateHandle

class AutoDestInfoViewModel(
    savedStateHandle: SavedStateHandle
) : AutoDestInfoViewModelKmm(savedStateHandle)
