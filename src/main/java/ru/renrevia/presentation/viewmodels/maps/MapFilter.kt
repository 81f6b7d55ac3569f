/*
 * Combines optional distance and cash-payment filters and counts how many of them are active.
 */
package ru.renrevia.presentation.viewmodels.maps

data class MapFilter(
    val distanceFilter: DistanceFilter?,
    val cashPayFilter: CashPayFilter?,
) {
    /**
     * Distance counts once if it has a box or positive progress, e.g. null box with progress 22
     * gives 1, while a null filter gives 0.
     */
    val countActive get() = (if (distanceFilter?.bounding == null) {
        if(((distanceFilter?.progressValue?:0) > 0))
        1 else 0
    } else 1) + (if (cashPayFilter != null) 1 else 0)
}
