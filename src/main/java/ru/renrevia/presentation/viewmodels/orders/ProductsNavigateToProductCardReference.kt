/*
 * Function object that passes a string unchanged to the view model's navigateToProductCard.
 */
package ru.renrevia.presentation.viewmodels.orders

private class ProductsNavigateToProductCardReference(private val receiver: OrderDetailViewModelKmm) :
    (String) -> Unit {
    override fun invoke(p1: String) {
        receiver.navigateToProductCard(p1)
    }
}
