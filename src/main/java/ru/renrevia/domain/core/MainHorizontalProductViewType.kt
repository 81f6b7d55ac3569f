/*
 * Wraps a MainProductModel and five no-argument callbacks as a BaseViewType item; each callback
 * defaults to a no-op, and only the model decides comparison.
 */
package ru.renrevia.domain.core

import ru.renrevia.base.BaseViewType
import ru.renrevia.domain.core.models.MainProductModel

class MainHorizontalProductViewType(
    val model: MainProductModel,
    val onProductItemClick: () -> Unit = {},
    val addToCartClick: () -> Unit = {},
    val goToCart: () -> Unit = {},
    val subscribeClick: () -> Unit = {},
    val unsubscribeClick: () -> Unit = {},
) :
    BaseViewType() {

    override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
        val oldItem = _oldItem as? MainHorizontalProductViewType ?: return false
        val newItem = _newItem as? MainHorizontalProductViewType ?: return false

        // Callbacks are not compared, so items with equal models but different handlers return
        // true.
        return oldItem.model == newItem.model
    }
}
