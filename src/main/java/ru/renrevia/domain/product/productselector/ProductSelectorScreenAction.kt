/*
 * Sealed base type for product-selector screen actions; it declares no subtypes.
 */
package ru.renrevia.domain.product.productselector

sealed class ProductSelectorScreenAction
