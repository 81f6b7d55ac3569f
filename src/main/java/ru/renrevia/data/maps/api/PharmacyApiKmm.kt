/*
 * Implements the pharmacy list call as one GET request to /AutoDest/PointList through the shared
 * MainHttpClient, run inside execute so callers receive a ResultOf rather than the bare list.
 */
package ru.renrevia.data.maps.api

import io.ktor.http.HttpMethod
import ru.renrevia.data.maps.model.PharmacyResponse
import ru.renrevia.ktor.MainHttpClient
import ru.renrevia.ktor.ResultOf
import ru.renrevia.ktor.execute

class PharmacyApiKmm : PharmacyApi {

    override suspend fun getPointList(
        cashless: Boolean?,
        inLatitudeTop: Double?,
        inLongitudeLeft: Double?,
        inLatitudeBottom: Double?,
        inLongitudeRight: Double?,
        exLatitudeTop: Double?,
        exLongitudeLeft: Double?,
        exLatitudeBottom: Double?,
        exLongitudeRight: Double?
    ): ResultOf<List<PharmacyResponse>> = execute {
        // Each of the nine arguments becomes one query pair; a null argument is not dropped, since
        // toString on null yields the text null, so that text is sent.
        MainHttpClient.request<List<PharmacyResponse>>(
            path = "/AutoDest/PointList",
            query = *arrayOf(
                "cashless" to cashless.toString(),
                "inLatitudeTop" to inLatitudeTop.toString(),
                "inLongitudeLeft" to inLongitudeLeft.toString(),
                "inLatitudeBottom" to inLatitudeBottom.toString(),
                "inLongitudeRight" to inLongitudeRight.toString(),
                "exLatitudeTop" to exLatitudeTop.toString(),
                "exLongitudeLeft" to exLongitudeLeft.toString(),
                "exLatitudeBottom" to exLatitudeBottom.toString(),
                "exLongitudeRight" to exLongitudeRight.toString()
            ),
            method = HttpMethod.Get
        )
    }

}
