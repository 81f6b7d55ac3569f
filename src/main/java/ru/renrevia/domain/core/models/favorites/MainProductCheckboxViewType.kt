/*
 * Pairs a checkbox-wrapped product with the callbacks that a checkbox view type exposes.
 */
package ru.renrevia.domain.core.models.favorites

import ru.renrevia.domain.core.models.MainProductModel

data class MainProductCheckboxViewType(
    val productModel: MainProductWithCheckbox,
    val onCheckBoxClick: (productId:String, isChecked:Boolean) -> Unit,
    val onProductItemClick: (productId:String) -> Unit,
    val addToCartClick: (MainProductModel) -> Unit,
    val goToCart: () -> Unit,
    val subscribeClick: (MainProductModel) -> Unit,
    val unsubscribeClick: (MainProductModel) -> Unit
)
