/*
 * Serializable wrapper whose only field nests the preferences object, left null when absent.
 */
package ru.renrevia.data.core.model.profile

import kotlinx.serialization.Serializable

@Serializable
class KtorSettingsResponse(
    val preferences: KtorSettingsPreferencesResponse? = null
)
