/*
 * Subclasses FixPriceProductCardViewModelKmm, passing its SavedStateHandle straight to the base
 * class and adding no behaviour.
 */
package ru.renrevia.presentation.viewmodels.product

import androidx.lifecycle.SavedStateHandle

class FixPriceProductCardViewModel(
    savedStateHandle: SavedStateHandle
) : FixPriceProductCardViewModelKmm(savedStateHandle)
