/*
 * Passes the saved state handle straight to the shared vendor-search base class.
 */
package ru.renrevia.presentation.viewmodels.product

import androidx.lifecycle.SavedStateHandle

class SearchVendorViewModel(savedStateHandle: SavedStateHandle) : SearchVendorViewModelKmm(savedStateHandle)
