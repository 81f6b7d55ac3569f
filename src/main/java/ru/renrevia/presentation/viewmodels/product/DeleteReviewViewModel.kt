/*
 * Concrete ViewModel passing its SavedStateHandle unchanged to DeleteReviewViewModelKmm; adds
 * nothing.
 */
package ru.renrevia.presentation.viewmodels.product

import androidx.lifecycle.SavedStateHandle

class DeleteReviewViewModel(savedStateHandle: SavedStateHandle) : DeleteReviewViewModelKmm(savedStateHandle)
