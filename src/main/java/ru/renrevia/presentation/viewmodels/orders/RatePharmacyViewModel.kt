/*
 * Concrete subclass of RatePharmacyViewModelKmm that only forwards its SavedStateHandle.
 */
package ru.renrevia.presentation.viewmodels.orders

import androidx.lifecycle.SavedStateHandle

class RatePharmacyViewModel(savedStateHandle: SavedStateHandle) :
    RatePharmacyViewModelKmm(savedStateHandle)
