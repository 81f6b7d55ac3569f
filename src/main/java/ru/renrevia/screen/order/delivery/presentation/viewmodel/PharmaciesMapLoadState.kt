/*
 * Map load state made of a pharmacy list, a removeMarkers list of strings and a loading flag.
 */
package ru.renrevia.screen.order.delivery.presentation.viewmodel

import ru.renrevia.screen.order.delivery.domain.model.Pharmacy

data class PharmaciesMapLoadState(
    val pharmacies: List<Pharmacy> = listOf(),
    val removeMarkers: List<String> = listOf(),
    val loading: Boolean = false
)
