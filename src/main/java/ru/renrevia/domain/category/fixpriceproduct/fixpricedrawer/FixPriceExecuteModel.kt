/*
 * Bundles the callback container with untyped group and cart-item lists.
 */
package ru.renrevia.domain.category.fixpriceproduct.fixpricedrawer

data class FixPriceExecuteModel(
    val callbackContainer: FixPriceCallbackContainer,
    val groupInfoModels: List<*>,
    val goodsInCart: List<*>
)
