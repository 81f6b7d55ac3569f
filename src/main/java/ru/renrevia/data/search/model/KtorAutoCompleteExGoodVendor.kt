/*
 * Describes one vendor entry of the autocomplete payload: its identifiers, readable name and
 * preview.
 */
package ru.renrevia.data.search.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field is a nullable String that defaults to null, so a missing key decodes as null.
 */
@Serializable
data class KtorAutoCompleteExGoodVendor(
    @SerialName("id")
    val id: String? = null,

    @SerialName("goodVendorId")
    val goodVendorId: String? = null,

    @SerialName("goodVendorSourceUid")
    val goodVendorSourceUid: String? = null,

    @SerialName("humanReadableName")
    val humanReadableName: String? = null,

    @SerialName("preview")
    val preview: String? = null
)
