/*
 * Holds mobile app feature flags that kotlinx.serialization decodes from JSON keys named the same
 * as each property.
 */
package ru.renrevia.feature.settings.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A key missing from the JSON leaves its flag null instead of failing decoding.
 */
@Serializable
internal data class KtorMobileAppSettingsModel(
    @SerialName("eContentaEnabled")
    val eContentaEnabled: Boolean? = null,
    @SerialName("flocktoryEnabled")
    val flocktoryEnabled: Boolean? = null,
)
