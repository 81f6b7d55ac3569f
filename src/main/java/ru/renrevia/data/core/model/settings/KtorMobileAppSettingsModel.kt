/*
 * Serializable pair of optional flags; absent JSON fields decode to null.
 */
package ru.renrevia.data.core.model.settings

import kotlinx.serialization.Serializable

@Serializable
data class KtorMobileAppSettingsModel(
    val eContentaEnabled: Boolean? = null,
    val flocktoryEnabled: Boolean? = null
)
