/*
 * Passes each clicked item string on to the view model's onItemClick.
 */
package ru.renrevia.presentation.viewmodels.maps

internal class ItemClickHandler(
    private val receiver: MapViewModelKmm
) : (String) -> Unit {
    override fun invoke(item: String): Unit = receiver.onItemClick(item)
}
