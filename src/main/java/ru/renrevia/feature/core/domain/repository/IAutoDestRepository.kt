/*
 * Declares the suspending, Result-wrapped data contract for auto-destination items: map points,
 * lookups, paged reviews, review rejection and history. Two plain, non-suspending functions are a
 * separate pair: one stores a list of FileInstResponse photos and the other hands that list back.
 */
package ru.renrevia.feature.core.domain.repository

import ru.renrevia.feature.core.data.model.AutoDestNeedReviewResponse
import ru.renrevia.feature.core.data.model.CityResponse
import ru.renrevia.feature.core.data.model.FileInstResponse
import ru.renrevia.feature.core.data.model.KtorAutoDestCoords
import ru.renrevia.feature.core.data.model.PharmacyInfoResponse
import ru.renrevia.feature.core.data.model.ServiceOperationResultResponse
import ru.renrevia.feature.core.data.model.SharedPagedResponse

interface IAutoDestRepository {
    /**
     * Every parameter is nullable, so callers may pass null for the cashless flag and for any edge
     * of the latitude and longitude box.
     */
    suspend fun getPointList(cashless: Boolean?, inLatitudeTop: Double?, inLongitudeLeft: Double?, inLatitudeBottom: Double?, inLongitudeRight: Double?)
        : Result<List<KtorAutoDestCoords>>

    suspend fun getAutoDestById(autoDestId: String): Result<PharmacyInfoResponse>

    suspend fun getAutoDestAwaitingReview(): Result<AutoDestNeedReviewResponse>

    suspend fun getAutoDestFullInfo(autoDestId: String): Result<PharmacyInfoResponse>

    /**
     * Returns one page of reviews, chosen by page and pageSize and narrowed by the reviewType
     * string.
     */
    suspend fun getAutoDestReviews(autoDestId: String, page: Int, pageSize: Int, reviewType: String): Result<SharedPagedResponse>

    suspend fun putUserAutoDest(autoDestId: String): Result<CityResponse>

    suspend fun postAutoDestReviewReject(autoDestId: String): Result<ServiceOperationResultResponse>

    suspend fun getAutoDestHistory(cashless: Boolean?): Result<List<PharmacyInfoResponse>>

    fun saveInCachePharmacyFileInst(photos: List<FileInstResponse>)

    /**
     * The return type is nullable, so callers must handle the case where no list comes back.
     */
    fun getAndRemoveCachedPharmacyFileInst(): List<FileInstResponse>?
}
