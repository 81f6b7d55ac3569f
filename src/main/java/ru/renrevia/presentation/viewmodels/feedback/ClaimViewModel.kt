/*
 * Concrete subclass of ClaimViewModelKmm that forwards its saved state and adds nothing.
 */
package ru.renrevia.presentation.viewmodels.feedback

import androidx.lifecycle.SavedStateHandle

class ClaimViewModel(savedStateHandle: SavedStateHandle) : ClaimViewModelKmm(savedStateHandle)
