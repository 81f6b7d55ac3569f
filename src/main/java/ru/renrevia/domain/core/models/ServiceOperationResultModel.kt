/*
 * Converts a service response into a domain result with a nullable status code.
 */
package ru.renrevia.domain.core.models

import ru.renrevia.data.core.model.HttpStatusCode
import ru.renrevia.data.core.model.ServiceOperationResultResponse

data class ServiceOperationResultModel(
    val code: HttpStatusCode?,
    val message: String
)

/**
 * A null message becomes an empty string.
 */
fun ServiceOperationResultResponse.toModel() = ServiceOperationResultModel(
    code = code,
    message = message ?: ""
)
