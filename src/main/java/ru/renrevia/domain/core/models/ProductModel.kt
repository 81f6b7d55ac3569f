/*
 * Holds one product's catalogue, price, cart and favorite data as a list item. Three derived flags
 * pick the cart control to show, and a comparison of four fields decides whether two items count
 * as equal.
 */
package ru.renrevia.domain.core.models

import ru.renrevia.base.BaseViewType
import ru.renrevia.data.core.model.product.GoodNamingResponse
import ru.renrevia.data.core.model.product.ItemsInCartModel

data class ProductModel(
    val notGeneric: Boolean,
    val prescriptionDrug: Boolean,
    val recipeInPh: Boolean,
    val photos: List<String>,
    val id: String,
    val interNames: String,
    val itemsCount: Int,
    val tradeName: String,
    val vendor: String,
    val brandName: String,
    val isAvailable: Boolean,
    val oldPrice: String,
    val oldPriceFloat: Double,
    val minPrice: Pair<String, String>,
    val profit: String,
    val itemsInCart: List<ItemsInCartModel>?,
    val fund: Boolean,
    val eDrug: Boolean,
    val isPromoVits: Boolean,
    val promoVits: Int,
    val vitaminsToBeCredited: Int,
    val discountPercent: Int,
    val itemGroupId: String? = null,
    val isItemsInCart: Boolean,
    val isShowFavorite: Boolean = false,
    val isFavorite: Boolean,
    val hasProgressiveDiscount: Boolean,
    val goodNaming: GoodNamingResponse?,
    val price: Double
) : BaseViewType() {

    /**
     * For an available product, exactly one of the three button flags is true, and none is when
     * unavailable; itemsCount 1 with isItemsInCart false shows this button.
     */
    val isShowPutToCartButton: Boolean
        get() = if (isAvailable) {
            itemsCount < 2 && !isItemsInCart
        } else {
            false
        }

    /**
     * itemsCount 0 or 1 with isItemsInCart true shows delete instead of put-to-cart.
     */
    val isShowDeleteCartButton: Boolean
        get() = if (isAvailable) {
            itemsCount < 2 && isItemsInCart
        } else {
            false
        }

    /**
     * Ignores cart state: itemsCount 3 shows select whether or not items are in the cart.
     */
    val isShowSelectButton: Boolean
        get() = if (isAvailable) {
            itemsCount > 1
        } else {
            false
        }

    /**
     * Returns false if either item is not a ProductModel; changes only to price, photos or counts
     * still compare as equal.
     */
    override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
        val newProduct = _newItem as? ProductModel ?: return false
        val oldProduct = _oldItem as? ProductModel ?: return false
        return (newProduct.id == oldProduct.id
                && newProduct.isItemsInCart == oldProduct.isItemsInCart
                && newProduct.isShowFavorite == oldProduct.isShowFavorite
                && newProduct.isFavorite == oldProduct.isFavorite)
    }
}
