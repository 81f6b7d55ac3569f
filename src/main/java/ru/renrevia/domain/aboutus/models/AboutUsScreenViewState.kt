/*
 * The about-us screen's state, which starts as not loading unless told otherwise.
 */
package ru.renrevia.domain.aboutus.models

data class AboutUsScreenViewState(
    val isLoading: Boolean = false
)
