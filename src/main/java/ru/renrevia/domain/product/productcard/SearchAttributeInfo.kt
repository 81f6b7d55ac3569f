/*
 * Plain data pair of a search attribute value's name and url.
 */
package ru.renrevia.domain.product.productcard

data class SearchAttributeInfo(
    val name: String,
    val url: String,
)
