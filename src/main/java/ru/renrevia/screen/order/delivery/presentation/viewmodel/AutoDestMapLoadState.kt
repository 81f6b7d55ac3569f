/*
 * Immutable snapshot of one map load: destinations to draw, ids of markers to remove, whether
 * loading is in progress, and the distance filter value.
 */
package ru.renrevia.screen.order.delivery.presentation.viewmodel

import ru.renrevia.screen.order.delivery.domain.model.AutoDestCommon

data class AutoDestMapLoadState(
    val autoDests: List<AutoDestCommon> = listOf(),
    val removeMarkers : List<String> = listOf(),
    val loading: Boolean = false,
    val distanceFilter: Int = -1,
) {
    // -1 means the distance filter has not been set
    val isChangedDistanceFilter get() = distanceFilter != -1
}
