/*
 * Shared Json config: default values are encoded and unknown input keys are ignored.
 */
package ru.renrevia.feature.core.domain.model

import kotlinx.serialization.json.Json

val json = Json {
    encodeDefaults = true
    ignoreUnknownKeys = true
}
