/*
 * Models a kotlinx.serialization autocomplete payload of phrases, a top category, brands and
 * vendor entries.
 */
package ru.renrevia.data.search.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode as null, and the goodVendors property maps to the lowercase key goodvendors.
 */
@Serializable
data class KtorAutoCompleteEx(
    @SerialName("phrases")
    val phrases: List<String>? = null,

    @SerialName("topCategory")
    val topCategory: KtorTopCategoryInfo? = null,

    @SerialName("brands")
    val brands: List<KtorBrandInAutocompleteModel>? = null,

    @SerialName("goodvendors")
    val goodVendors: List<KtorAutoCompleteExGoodVendor>? = null
)
