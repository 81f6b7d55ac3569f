/*
 * Function object that passes a clicked phone string unchanged to the view model's onPhoneClick.
 */
package ru.renrevia.presentation.viewmodels.orders

private class AutoDestPhoneClickReference(private val receiver: OrderDetailViewModelKmm) :
    (String) -> Unit {
    override fun invoke(p1: String) {
        receiver.onPhoneClick(p1)
    }
}
