/*
 * Brand record read from JSON, where every field is optional and becomes null when absent; the
 * converter blanks the text fields except brandPageId.
 */
package ru.renrevia.data.category.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BrandInfo(
    @SerialName("name")
    val name: String? = null,
    @SerialName("url")
    val url: String? = null,
    @SerialName("photo")
    val photo: String? = null,
    @SerialName("brandPageId")
    val brandPageId: String? = null,
)
