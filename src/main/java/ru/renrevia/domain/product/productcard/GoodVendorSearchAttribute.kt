/*
 * Vendor search attribute: a name, its URL and its value strings.
 */
package ru.renrevia.domain.product.productcard

data class GoodVendorSearchAttribute(
    val name: String,
    val url: String,
    val valuesInfo: List<String>,
)
