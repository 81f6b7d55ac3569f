/*
 * Declares the pharmacy list call as a suspending function: a cashless flag plus two
 * latitude/longitude rectangles go in, and a ResultOf wrapping the parsed list comes back.
 */
package ru.renrevia.data.maps.api

import ru.renrevia.data.maps.model.PharmacyResponse
import ru.renrevia.ktor.ResultOf

interface PharmacyApi {

    //Получение списка аптек
    suspend fun getPointList(
        cashless: Boolean?,
        inLatitudeTop: Double?,
        inLongitudeLeft: Double?,
        inLatitudeBottom: Double?,
        inLongitudeRight: Double?,
        exLatitudeTop: Double?,
        exLongitudeLeft: Double?,
        exLatitudeBottom: Double?,
        exLongitudeRight: Double?
    ): ResultOf<List<PharmacyResponse>>

}
