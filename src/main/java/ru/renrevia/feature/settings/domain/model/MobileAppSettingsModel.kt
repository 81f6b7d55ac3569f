/*
 * Serializable model holding two Boolean flags, encoded and decoded through kotlinx.serialization.
 */
package ru.renrevia.feature.settings.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class MobileAppSettingsModel(
    val eContentaEnabled: Boolean,
    val flocktoryEnabled: Boolean,
)
