/*
 * Wraps a ProductCreativeModel and its click, add-to-cart, go-to-cart and show callbacks as a
 * BaseViewType item.
 */
package ru.renrevia.domain.adsproductcreative.models

import ru.renrevia.base.BaseViewType

class ProductCreativeVT(
    val productModel: ProductCreativeModel,
    val onProductClick: () -> Unit,
    val onLongProductClick: () -> Unit,
    val onAddToCartClick: () -> Unit,
    val goToCartClick: () -> Unit = {},
    val onShowProduct: () -> Unit,
) : BaseViewType() {

    // This is false if either item is not a ProductCreativeVT; otherwise items match by model
    // equality, so the callbacks are ignored.
    override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
        val oldVt = (_oldItem as? ProductCreativeVT) ?: return false
        val newVt = (_newItem as? ProductCreativeVT) ?: return false
        return oldVt.productModel == newVt.productModel
    }
}
