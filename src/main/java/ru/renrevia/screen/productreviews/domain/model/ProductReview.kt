/*
 * Domain review with nullable rating, nested child reviews defaulting to empty, and Java
 * serialization support.
 */
package ru.renrevia.screen.productreviews.domain.model

import java.io.Serializable

data class ProductReview(
    val id: String,
    val author: String,
    val date: String,
    val rating: Int? = null,
    val text: String,
    val children: List<ProductReview> = emptyList(),
    val own: Boolean
) : Serializable
