/*
 * Defines the rows of a fixed-price product list: an empty placeholder, a product card carrying
 * its click callbacks, and a price heading. The two data rows override onComparison, and each
 * returns false unless both items are of its own type.
 */
package ru.renrevia.domain.category.fixpriceproduct

import ru.renrevia.base.BaseViewType
import ru.renrevia.domain.core.models.MainProductModel
import unnamed.ProductItemClickCallback

sealed class FixPriceVT : BaseViewType() {
    object EmptyProducts : FixPriceVT()

    data class ProductItem(
        val productModel: MainProductModel,
        val isAnyItemInCart: Boolean,
        val onProductCardClick: ProductItemClickCallback,
        val addToCartClick: (Any?) -> Unit,
        val changeProductClick: (Any?) -> Unit,
        val goToCart: () -> Unit
    ) : FixPriceVT() {
        /** The card's buttons (add, change, in cart) open the product's details, as the card tap does. */
        val onTransferToProductDetails: ProductItemClickCallback
            get() = onProductCardClick

        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newProductItem = _newItem as? ProductItem ?: return false

            val oldProductItem = _oldItem as? ProductItem ?: return false

            // The callbacks are left out, so rows that differ only in their lambdas compare as the
            // same content, while a change in cart presence alone makes them differ.
            return newProductItem.productModel == oldProductItem.productModel &&
                    newProductItem.isAnyItemInCart == oldProductItem.isAnyItemInCart
        }
    }

    data class ProductPriceTitle(
        val price: Double
    ) : FixPriceVT() {
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newProductPriceTitle = _newItem as? ProductPriceTitle
                ?: return false

            val oldProductPriceTitle = _oldItem as? ProductPriceTitle
                ?: return false

            // Double equality here treats NaN as unequal to itself, so a NaN price never matches.
            return newProductPriceTitle.price == oldProductPriceTitle.price
        }
    }
}
