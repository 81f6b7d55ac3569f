package ru.renrevia.data.product.models.productCard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Значение атрибута в карточке товара
 */
@Serializable
data class AttributeValueInfo(
    @SerialName("name")
    val name: String? = null,
    @SerialName("url")
    val url: String? = null
)
