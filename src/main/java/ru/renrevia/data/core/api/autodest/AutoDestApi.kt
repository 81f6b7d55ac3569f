/*
 * Declares suspending calls for auto-dest data: fetching a record or its pharmacy info, handling
 * pending and paged reviews, reading history, setting the user's choice and listing points inside
 * a map box, with each result wrapped in ResultOf.
 */
package ru.renrevia.data.core.api.autodest

import ru.renrevia.data.core.model.AutoDestNeedReviewResponse
import ru.renrevia.feature.core.data.model.CityResponse
import ru.renrevia.feature.core.data.model.PharmacyInfoResponse
import ru.renrevia.data.core.model.ServiceOperationResultResponse
import ru.renrevia.data.core.model.SharedPagedResponse
import ru.renrevia.data.core.model.UserAutoDestRequest
import ru.renrevia.data.core.model.autodest.KtorAutoDestCoords
import ru.renrevia.ktor.ResultOf

interface AutoDestApi {

    suspend fun getAutoDestById(autoDestId: String?): ResultOf<PharmacyInfoResponse?>

    suspend fun getPharmacyFullInfo(autoDestId: String): ResultOf<PharmacyInfoResponse?>

    suspend fun getAutoDestAwaitingReview(): ResultOf<AutoDestNeedReviewResponse?>

    /**
     * Only page must be given; a call with just page asks for 15 items of review type "All" with
     * no id.
     */
    suspend fun getAutoDestReviews(
        id: String? = null,
        page: Int?,
        pageSize: Int? = 15,
        reviewType: String? = "All"
    ): ResultOf<SharedPagedResponse?>

    suspend fun postAutoDestReviewReject(autoDestId: String?): ResultOf<ServiceOperationResultResponse?>

    suspend fun getAutoDestHistory(cashless: Boolean? = null): ResultOf<List<PharmacyInfoResponse>?>

    suspend fun putUserAutoDest(bodyRequest: UserAutoDestRequest?): ResultOf<CityResponse?>

    /**
     * The four bounds form a box of top and bottom latitudes and left and right longitudes, and
     * unlike the other calls here the list is non-nullable.
     */
    suspend fun getPointList(
        cashless: Boolean?,
        inLatitudeTop: Double?,
        inLongitudeLeft: Double?,
        inLatitudeBottom: Double?,
        inLongitudeRight: Double?
    ): ResultOf<List<KtorAutoDestCoords>>
}
