package ru.renrevia.domain.maps.userselectedautodest

/**
 * No field has a default, so each construction must supply all five values.
 */
data class UserSelectedAutoDestViewState(
    val isLoading: Boolean,
    val isNoAutoDestInSelectedCity: Boolean,
    val prepositionalCityName: String, // Предложный падеж
    val autoDestsViewType: List<UserSelectedAutoDestVT>,
    val isSelectAutoDestLoading: Boolean,
)
