/*
 * One search hit from the response: an optional id plus a slim product entity.
 */
package ru.renrevia.screen.search.data.model

import com.google.gson.annotations.SerializedName
import ru.renrevia.products.data.api.model.ProductSlimApiEntity

class Product(
    @SerializedName("id")
    val id: String?,
    @SerializedName("product")
    val product: ProductSlimApiEntity
)
