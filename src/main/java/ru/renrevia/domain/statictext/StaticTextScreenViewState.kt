/*
 * Static text screen state, which by default is not loading and has an empty title and text.
 */
package ru.renrevia.domain.statictext

import androidx.compose.runtime.Stable

@Stable
data class StaticTextScreenViewState(
    val isLoading: Boolean = false,
    val toolbarTitle: String = "",
    val text: String = ""
)
