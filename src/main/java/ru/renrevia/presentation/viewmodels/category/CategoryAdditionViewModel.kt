/*
 * Concrete view model that passes its SavedStateHandle to CategoryAdditionViewModelKmm.
 */
package ru.renrevia.presentation.viewmodels.category

import androidx.lifecycle.SavedStateHandle

class CategoryAdditionViewModel(savedStateHandle: SavedStateHandle) : CategoryAdditionViewModelKmm(savedStateHandle)
