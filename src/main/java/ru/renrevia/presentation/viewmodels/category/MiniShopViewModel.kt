/*
 * Concrete view model that passes its SavedStateHandle to MiniShopViewModelKmm.
 */
package ru.renrevia.presentation.viewmodels.category

import androidx.lifecycle.SavedStateHandle

class MiniShopViewModel(savedStateHandle: SavedStateHandle) : MiniShopViewModelKmm(savedStateHandle)
