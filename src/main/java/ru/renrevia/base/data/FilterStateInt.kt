/*
 * Same filter shape as FilterState, but with category and brand as integer ids. It is produced by
 * FilterState.toInt.
 */
package ru.renrevia.base.data

import com.google.gson.annotations.SerializedName

data class FilterStateInt(
    @SerializedName("category")
    val category: List<Int>? = null,
    @SerializedName("brand")
    val brand: List<Int>? = null,
    @SerializedName("begin")
    val begin: List<Int>? = null,
    @SerializedName("end")
    val end: List<Int>? = null,
    val map: Map<String, List<String>>? = null
)
