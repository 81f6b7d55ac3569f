/*
 * Serializable price and product-group list; both fields are nullable and default to null when
 * absent.
 */
package ru.renrevia.data.category.model

import kotlinx.serialization.Serializable
import ru.renrevia.data.core.model.product.ProductResponse

@Serializable
class FixPriceProductGroupResponse(
    val price: Double? = null,
    val itemGroups: List<ProductResponse>? = null
)
