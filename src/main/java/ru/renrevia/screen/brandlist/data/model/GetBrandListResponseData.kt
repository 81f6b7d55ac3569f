/*
 * Holds the brand list that Gson parses from the reply's brands field.
 */
package ru.renrevia.screen.brandlist.data.model

import com.google.gson.annotations.SerializedName
import ru.renrevia.screen.brandlist.model.data.Brand

data class GetBrandListResponseData(
    @SerializedName("brands")
    val brands: List<Brand>
)
