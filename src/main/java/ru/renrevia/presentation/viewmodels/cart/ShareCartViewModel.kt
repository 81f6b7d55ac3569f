/*
 * Passes its SavedStateHandle to ShareCartViewModelKmm and adds no behaviour of its own.
 */
package ru.renrevia.presentation.viewmodels.cart

import androidx.lifecycle.SavedStateHandle

class ShareCartViewModel(
    savedStateHandle: SavedStateHandle,
) : ShareCartViewModelKmm(savedStateHandle)
