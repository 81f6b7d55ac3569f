/*
 * Declares CityViewModel, which only forwards its SavedStateHandle to CityViewModelKmm.
 */
package ru.renrevia.presentation.viewmodels.city

import androidx.lifecycle.SavedStateHandle

class CityViewModel(savedStateHandle: SavedStateHandle) : CityViewModelKmm(savedStateHandle)
