/*
 * Carries optional product-list filter criteria, with ids and collectionId kept as strings.
 */
package ru.renrevia.screen.product.data.model

import com.google.gson.annotations.SerializedName

import java.util.HashMap

data class Filter(
    val section: Int? = null,
    val minishop: Int? = null,
    val id: List<String>? = null,
    val onlyAvailable: Boolean? = null,
    val collectionId: String? = null,
    @SerializedName("state") val filterMap: Map<String, List<String>>? = HashMap()
)
