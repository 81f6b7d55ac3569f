/*
 * Sealed events from the product-selector dialog: close it, confirm the selection, or tap a
 * variant identified by its product id.
 */
package ru.renrevia.domain.product.productselector

sealed class ProductSelectorScreenEvent {

    object CloseDialog : ProductSelectorScreenEvent()

    object OnSelectClick : ProductSelectorScreenEvent()

    class OnVariantClick(val productId: String) : ProductSelectorScreenEvent()

}
