package ru.renrevia.domain.maps.selectedAutoDests

/**
 * equals includes callbackContainer, a plain class compared by identity.
 */
data class SelectedAutoDestsModel(
    val callbackContainer: SelectedAutoDestsCallbackContainer,
    val listPharmModel: kotlin.collections.List<*>,
    val selectedAutoDestId: String?,
    val cityId: String,
    val prepositionalCityName: String)
