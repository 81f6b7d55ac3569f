/*
 * Passes its SavedStateHandle to SelectedAutoDestsViewModelKmm and adds no behaviour of its own.
 */
package ru.renrevia.presentation.viewmodels.maps

import androidx.lifecycle.SavedStateHandle

class SelectedAutoDestsViewModel(
    savedStateHandle: SavedStateHandle,
) : SelectedAutoDestsViewModelKmm(savedStateHandle)
