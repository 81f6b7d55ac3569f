/*
 * Gson-mapped holder for a single string read from the JSON key text.
 */
package ru.renrevia.screen.search.data.model

import com.google.gson.annotations.SerializedName

data class TextItem(
    @SerializedName("text")
    val text: String
)
