/*
 * Gson model of the story response, read from its "queries" field.
 */
package ru.renrevia.screen.search.data.model

import com.google.gson.annotations.SerializedName

data class SearchStoryListResponseData(
    @SerializedName("queries")
    val queries: List<TextItem>
)
