/*
 * Describes one brand listed in the autocomplete payload by its name, photo and url strings.
 */
package ru.renrevia.data.search.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys decode as null.
 */
@Serializable
data class KtorBrandInAutocompleteModel(
    @SerialName("name")
    val name: String? = null,

    @SerialName("photo")
    val photo: String? = null,

    @SerialName("url")
    val url: String? = null
)
