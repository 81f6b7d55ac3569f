/*
 * Passes the saved state handle straight to the shared search base class.
 */
package ru.renrevia.presentation.viewmodels.search

import androidx.lifecycle.SavedStateHandle

class SearchViewModel(savedStateHandle: SavedStateHandle) : SearchViewModelKmm(savedStateHandle)
