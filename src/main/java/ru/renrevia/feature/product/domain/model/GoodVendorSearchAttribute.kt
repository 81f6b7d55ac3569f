/*
 * Display form of one search attribute: its name, url and named values.
 */
package ru.renrevia.feature.product.domain.model

data class GoodVendorSearchAttribute(
    val name: String,
    val url: String,
    val valuesInfo: List<SearchAttributeInfo>,
)
