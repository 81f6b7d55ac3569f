/*
 * Mutable result of a service call: a nullable status code and message.
 */
package ru.renrevia.screen.pharmacyrate.domain.model

import ru.renrevia.data.core.model.HttpStatusCode

data class ServiceOperationResultModel(
    var code: HttpStatusCode? = null,
    var message: String? = null
)
