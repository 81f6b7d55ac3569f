/*
 * Serializable wrapper whose preferences field decodes as null when its key is absent.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

@Serializable
class KtorSettingsResponse(
    val preferences: KtorSettingsPreferencesResponse? = null,
)
