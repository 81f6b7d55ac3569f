/*
 * Android view model that passes its SavedStateHandle straight to CreatedOrderInfoViewModelKmm.
 */
package ru.renrevia.presentation.viewmodels.cart

import androidx.lifecycle.SavedStateHandle

class CreatedOrderInfoViewModel(savedStateHandle: SavedStateHandle) : CreatedOrderInfoViewModelKmm(savedStateHandle)
