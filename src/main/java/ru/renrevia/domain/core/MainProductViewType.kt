/*
 * Pairs a MainProductModel with click handlers as a BaseViewType item; the product-click and
 * add-to-cart handlers are required, while the seven others are nullable and default to null.
 */
package ru.renrevia.domain.core

import ru.renrevia.base.BaseViewType
import ru.renrevia.domain.core.models.MainProductModel

class MainProductViewType(
    val model: MainProductModel,
    val onProductItemClick: (String) -> Unit,
    val selectButtonClick: ((String) -> Unit)? = null,
    val addToCartClick: (MainProductModel) -> Unit,
    val goToCart: (() -> Unit)? = null,

    val subscribeClick: ((MainProductModel) -> Unit)? = null,
    val unsubscribeClick: ((MainProductModel) -> Unit)? = null,
    val deleteFromFavorite: ((MainProductModel) -> Unit)? = null,
    val deleteProductFromFav: (() -> Unit)? = null,
    val addProductToFav: (() -> Unit)? = null
) :
    BaseViewType() {

    override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
        // If either argument is not a MainProductViewType, the result is false, even for a
        // MainHorizontalProductViewType that holds the same model.
        val oldItem = _oldItem as? MainProductViewType ?: return false
        val newItem = _newItem as? MainProductViewType ?: return false

        return oldItem.model == newItem.model
    }
}
