/*
 * Passes each clicked view id on to the view model's onViewClick.
 */
package ru.renrevia.presentation.viewmodels.maps

internal class ViewClickHandler(
    private val receiver: MapViewModelKmm
) : (String) -> Unit {
    override fun invoke(viewId: String): Unit = receiver.onViewClick(viewId)
}
