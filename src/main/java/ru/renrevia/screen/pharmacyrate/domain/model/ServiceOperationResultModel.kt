package ru.renrevia.screen.pharmacyrate.domain.model

import ru.renrevia.base.commonapi.constants.HttpStatusCode

/**
 * Both fields are mutable and nullable and start as null.
 */
data class ServiceOperationResultModel(
    var code: HttpStatusCode? = null,
    var message: String? = null
)
