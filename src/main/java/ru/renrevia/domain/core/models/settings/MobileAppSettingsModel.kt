/*
 * Two feature flags, both off when not given.
 */
package ru.renrevia.domain.core.models.settings

data class MobileAppSettingsModel(
    val eContentaEnabled: Boolean = false,
    val flocktoryEnabled: Boolean = false,
)
