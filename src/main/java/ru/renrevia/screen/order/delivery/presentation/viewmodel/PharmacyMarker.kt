/*
 * Pairs a pharmacy with a selected flag, compared by value.
 */
package ru.renrevia.screen.order.delivery.presentation.viewmodel

import ru.renrevia.screen.order.delivery.domain.model.Pharmacy

data class PharmacyMarker(val pharmacy: Pharmacy, val isSelected: Boolean)
