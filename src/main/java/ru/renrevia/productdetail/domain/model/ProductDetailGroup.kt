/*
 * Groups products at one variant level with their shared properties and options, plus flags for
 * sets and large lists.
 */
package ru.renrevia.productdetail.domain.model

/**
 * Only isSetGroup has no default, so every caller must pass it.
 */
data class ProductDetailGroup(
    val levelDescription: String = "",
    val levelName: String = "",
    val products: List<ProductDetail> = listOf(),
    val commonProperties: List<ProductDetailVariant> = listOf(),
    val largeListGroup: Boolean = false,
    val default: Boolean = false,
    val variants: List<ProductDetailVariant> = listOf(),
    val isSetGroup: Boolean,
    val levelTypeCustom: Boolean = false
)
