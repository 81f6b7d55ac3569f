/*
 * Screen state that starts as loading; the view model later fills the rows, the city name and the
 * flag for a selection in progress.
 */
package ru.renrevia.feature.userselectedautodest.domain.model

data class UserSelectedAutoDestViewState(
    val isLoading: Boolean = true,
    val isNoAutoDestInSelectedCity: Boolean = false,
    val prepositionalCityName: String = "",
    val autoDestsViewType: List<UserSelectedAutoDestVT> = emptyList(),
    val isSelectAutoDestLoading: Boolean = false
)
