/*
 * Gson model of the hint list, read from the "hints" field.
 */
package ru.renrevia.screen.search.data.model

import com.google.gson.annotations.SerializedName

data class SearchHintListResponseData(
    @SerializedName("hints")
    val hints: List<TextItem>
)
