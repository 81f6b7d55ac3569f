/*
 * Converts a ServiceOperationResultResponse into the domain ServiceOperationResultModel, copying
 * code and message as they are.
 */
package ru.renrevia.screen.pharmacyrate.data.converter

import ru.renrevia.feature.core.data.model.ServiceOperationResultResponse
import ru.renrevia.screen.pharmacyrate.domain.model.ServiceOperationResultModel

fun ServiceOperationResultResponse.toDomain(): ServiceOperationResultModel {
    return ServiceOperationResultModel(
        code = code,
        message = message
    )
}
