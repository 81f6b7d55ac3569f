/*
 * Holds product details for ad analytics, defaulting to empty strings and a null price.
 */
package ru.renrevia.domain.core.models.tmprepomodels

data class AdsAnalyticsTmpModel(
    val productId: String = "",
    val productName: String = "",
    val category: String = "",
    val subcategory: String = "",
    val price: Float? = null
)
