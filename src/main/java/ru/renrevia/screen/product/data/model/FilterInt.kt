/*
 * Mirrors Filter but with integer ids and collectionId, and is produced by Filter.toInt.
 */
package ru.renrevia.screen.product.data.model

import com.google.gson.annotations.SerializedName

import java.util.HashMap

data class FilterInt(
    val section: Int? = null,
    val minishop: Int? = null,
    val id: List<Int>? = null,
    val onlyAvailable: Boolean? = null,
    val collectionId: Int? = null,
    @SerializedName("state") val filterMap: Map<String, List<String>>? = HashMap()
)
