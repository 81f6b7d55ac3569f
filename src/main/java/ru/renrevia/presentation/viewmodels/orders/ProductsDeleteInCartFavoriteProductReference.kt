/*
 * Function object that passes a string unchanged to the view model's deleteInCartFavoriteProduct
 * method.
 */
package ru.renrevia.presentation.viewmodels.orders

private class ProductsDeleteInCartFavoriteProductReference(private val receiver: OrderDetailViewModelKmm) :
    (String) -> Unit {
    override fun invoke(p1: String) {
        receiver.deleteInCartFavoriteProduct(p1)
    }
}
