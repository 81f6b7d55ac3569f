/*
 * Declares a serializable configuration type that carries no properties.
 */
package ru.renrevia.data.core.model

import kotlinx.serialization.Serializable

@Serializable
class AppConfigResponse
