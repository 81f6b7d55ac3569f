/*
 * Subclasses ArticleViewModelKmm, handing the received SavedStateHandle directly to the base
 * constructor and adding nothing else.
 */
package ru.renrevia.presentation.viewmodels.core

import androidx.lifecycle.SavedStateHandle

class ArticleViewModel(
    savedStateHandle: SavedStateHandle
) : ArticleViewModelKmm(savedStateHandle)
