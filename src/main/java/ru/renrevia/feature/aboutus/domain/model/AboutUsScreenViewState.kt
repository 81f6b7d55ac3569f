/*
 * Screen state holding one loading flag, false when default-constructed.
 */
package ru.renrevia.feature.aboutus.domain.model

data class AboutUsScreenViewState(
    val isLoading: Boolean = false,
)
