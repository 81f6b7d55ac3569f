/*
 * Declares an empty class marked Serializable, so kotlinx.serialization generates a serializer for
 * it.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

@Serializable
class AppConfigResponse
