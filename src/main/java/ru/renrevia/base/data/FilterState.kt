/*
 * Filter selection with category and brand ids as strings and begin/end integer lists. Every field
 * defaults to null, and map has no SerializedName, so Gson uses the field name.
 */
package ru.renrevia.base.data

import com.google.gson.annotations.SerializedName

data class FilterState(
    @SerializedName("category")
    val category: List<String>? = null,
    @SerializedName("brand")
    val brand: List<String>? = null,
    @SerializedName("begin")
    val begin: List<Int>? = null,
    @SerializedName("end")
    val end: List<Int>? = null,
    val map: Map<String, List<String>>? = null
)
