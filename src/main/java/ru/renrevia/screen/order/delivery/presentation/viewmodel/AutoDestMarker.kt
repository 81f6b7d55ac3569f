/*
 * Pairs one destination with whether its map marker is drawn as selected.
 */
package ru.renrevia.screen.order.delivery.presentation.viewmodel

import ru.renrevia.screen.order.delivery.domain.model.AutoDestCommon

data class AutoDestMarker(
    val autoDest: AutoDestCommon,
    val isSelected : Boolean
)
