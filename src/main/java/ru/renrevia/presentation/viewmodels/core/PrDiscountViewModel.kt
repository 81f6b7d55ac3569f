/*
 * Adds nothing to PrDiscountViewModelKmm; only forwards the SavedStateHandle.
 */
package ru.renrevia.presentation.viewmodels.core

import androidx.lifecycle.SavedStateHandle

class PrDiscountViewModel(
    savedStateHandle: SavedStateHandle
) : PrDiscountViewModelKmm(savedStateHandle) {

}
