/*
 * Holds one variant option's name and value, with a nullable selection flag that defaults to
 * false.
 */
package ru.renrevia.productdetail.domain.model

import java.io.Serializable

data class ProductDetailVariant(
    val name: String?,
    val value: String?,
    val isSelected: Boolean? = false
) : Serializable
