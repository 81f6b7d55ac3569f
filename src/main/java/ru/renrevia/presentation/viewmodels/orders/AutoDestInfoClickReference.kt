/*
 * Function object that passes a clicked info string unchanged to the view model's onInfoClick.
 */
package ru.renrevia.presentation.viewmodels.orders

private class AutoDestInfoClickReference(private val receiver: OrderDetailViewModelKmm) :
    (String) -> Unit {
    override fun invoke(p1: String) {
        receiver.onInfoClick(p1)
    }
}
