/*
 * Concrete ViewModel passing its SavedStateHandle unchanged to ReviewProductViewModelKmm; adds
 * nothing.
 */
package ru.renrevia.presentation.viewmodels.product

import androidx.lifecycle.SavedStateHandle

class ReviewProductViewModel(savedStateHandle: SavedStateHandle) : ReviewProductViewModelKmm(savedStateHandle)
