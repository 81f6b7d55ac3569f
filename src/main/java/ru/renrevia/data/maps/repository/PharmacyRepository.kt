/*
 * Gives callers pharmacy point lookups as a thin pass-through to PharmacyDataSource that adds only
 * default arguments.
 */
package ru.renrevia.data.maps.repository

import kotlinx.coroutines.flow.Flow
import ru.renrevia.data.maps.api.PharmacyDataSource
import ru.renrevia.domain.maps.PharmacyModel
import ru.renrevia.ktor.ResultOf

class PharmacyRepository(
    private val pharmacyDataSource: PharmacyDataSource
) {

    /**
     * The four ex* bounds default to null, so a caller can query by the in* box alone. Cashless
     * and the in* bounds must still be passed, even when they are null.
     */
    fun getPointList(
        cashless: Boolean?,
        inLatitudeTop: Double?,
        inLongitudeLeft: Double?,
        inLatitudeBottom: Double?,
        inLongitudeRight: Double?,
        exLatitudeTop: Double? = null,
        exLongitudeLeft: Double? = null,
        exLatitudeBottom: Double? = null,
        exLongitudeRight: Double? = null
    ): Flow<ResultOf<List<PharmacyModel>>> {
        // Returns the data source flow as is, so its cold start, mapping and failure handling all
        // come from PharmacyDataSource.
        return pharmacyDataSource.getPointList(
            cashless = cashless,
            inLatitudeTop = inLatitudeTop,
            inLongitudeLeft = inLongitudeLeft,
            inLatitudeBottom = inLatitudeBottom,
            inLongitudeRight = inLongitudeRight,
            exLatitudeTop = exLatitudeTop,
            exLongitudeLeft = exLongitudeLeft,
            exLatitudeBottom = exLatitudeBottom,
            exLongitudeRight = exLongitudeRight
        )
    }
}
