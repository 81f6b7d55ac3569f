/*
 * Concrete subclass of PharmacyReviewViewModelKmm that only forwards its SavedStateHandle.
 */
package ru.renrevia.presentation.viewmodels.orders

import androidx.lifecycle.SavedStateHandle

class PharmacyReviewViewModel(savedStateHandle: SavedStateHandle) :
    PharmacyReviewViewModelKmm(savedStateHandle)
