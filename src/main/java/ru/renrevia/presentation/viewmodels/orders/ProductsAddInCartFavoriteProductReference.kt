/*
 * Function object that passes a ProductOrder unchanged to the view model's
 * addInCartFavoriteProduct, fitting that method to a (ProductOrder) -> Unit slot.
 */
package ru.renrevia.presentation.viewmodels.orders

import ru.renrevia.domain.orders.ProductOrder

private class ProductsAddInCartFavoriteProductReference(private val receiver: OrderDetailViewModelKmm) :
    (ProductOrder) -> Unit {
    override fun invoke(p1: ProductOrder) {
        receiver.addInCartFavoriteProduct(p1)
    }
}
