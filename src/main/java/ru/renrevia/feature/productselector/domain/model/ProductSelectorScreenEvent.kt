/*
 * User inputs on the selector screen: closing it, choosing a variant by product id, confirming the
 * choice.
 */
package ru.renrevia.feature.productselector.domain.model

sealed class ProductSelectorScreenEvent {
    object CloseDialog : ProductSelectorScreenEvent()

    class OnVariantClick(val variantId: String): ProductSelectorScreenEvent()

    object OnSelectClick : ProductSelectorScreenEvent()

}
