/*
 * Wraps StaticTextViewModelKmm, forwarding the SavedStateHandle unchanged to its constructor and
 * defining no extra state or methods.
 */
package ru.renrevia.presentation.viewmodels.core

import androidx.lifecycle.SavedStateHandle

class StaticTextViewModel(savedStateHandle: SavedStateHandle) :
    StaticTextViewModelKmm(savedStateHandle)
