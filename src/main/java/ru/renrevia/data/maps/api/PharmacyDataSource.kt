/*
 * Wraps a pharmacy point query in a cold Flow that calls PharmacyApi once per collection and emits
 * at most one result. Success items are mapped with toModel, a failure is rebuilt from its message
 * alone, and any other ResultOf kind emits nothing.
 */
package ru.renrevia.data.maps.api

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.renrevia.data.maps.model.toModel
import ru.renrevia.domain.maps.PharmacyModel
import ru.renrevia.ktor.ResultOf

class PharmacyDataSource(
    private val api: PharmacyApi
) {

    /**
     * Nothing runs until the flow is collected. The in* and ex* coordinates and cashless pass
     * through unchanged.
     */
    fun getPointList(
        cashless: Boolean?,
        inLatitudeTop: Double?,
        inLongitudeLeft: Double?,
        inLatitudeBottom: Double?,
        inLongitudeRight: Double?,
        exLatitudeTop: Double?,
        exLongitudeLeft: Double?,
        exLatitudeBottom: Double?,
        exLongitudeRight: Double?
    ): Flow<ResultOf<List<PharmacyModel>>> = flow {
        // The when branches emit from inside the flow builder. A Success with a null value becomes
        // Success(null), not an empty list.
        api.getPointList(
            cashless = cashless,
            inLatitudeTop = inLatitudeTop,
            inLongitudeLeft = inLongitudeLeft,
            inLatitudeBottom = inLatitudeBottom,
            inLongitudeRight = inLongitudeRight,
            exLatitudeTop = exLatitudeTop,
            exLongitudeLeft = exLongitudeLeft,
            exLatitudeBottom = exLatitudeBottom,
            exLongitudeRight = exLongitudeRight
        ).also { result ->
            when (result) {
                is ResultOf.Success -> emit(ResultOf.Success(result.value?.map { it.toModel() }))
                is ResultOf.Failure -> emit(ResultOf.Failure(result.message))
                else -> Unit
            }
        }
    }
}
