/*
 * Serializable result holding an optional status code and message, both defaulting to null.
 */
package ru.renrevia.data.core.model

import kotlinx.serialization.Serializable

@Serializable
data class ServiceOperationResultResponse(val code: HttpStatusCode? = null, val message: String? = null)
