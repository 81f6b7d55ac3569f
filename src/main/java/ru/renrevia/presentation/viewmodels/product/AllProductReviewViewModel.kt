/*
 * Concrete ViewModel passing its SavedStateHandle unchanged to AllProductReviewViewModelKmm; adds
 * nothing.
 */
package ru.renrevia.presentation.viewmodels.product

import androidx.lifecycle.SavedStateHandle

class AllProductReviewViewModel(savedStateHandle: SavedStateHandle) : AllProductReviewViewModelKmm(savedStateHandle)
