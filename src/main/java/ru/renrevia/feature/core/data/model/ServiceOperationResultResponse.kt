/*
 * Serializable operation result with optional HttpStatusCode and message, each null when absent.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable
import ru.renrevia.data.core.model.HttpStatusCode

@Serializable
data class ServiceOperationResultResponse(
    val code: HttpStatusCode? = null,
    val message: String? = null,
)
