/*
 * Implements IAutoDestRepository by passing auto-destination queries and actions to
 * AutoDestDataSource and returning its Result as is. It also keeps an in-memory, one-shot cache of
 * pharmacy photo lists. The save and take methods share that cache as a MutableStateFlow. Saving
 * replaces any list already held, and taking returns the current list while clearing it. So a
 * saved list must be taken after it is saved, and it can be taken only once. Only putUserAutoDest
 * builds a request body itself.
 */
package ru.renrevia.feature.core.data.repository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import ru.renrevia.feature.core.data.datasource.AutoDestDataSource
import ru.renrevia.feature.core.data.model.AutoDestNeedReviewResponse
import ru.renrevia.feature.core.data.model.CityResponse
import ru.renrevia.feature.core.data.model.FileInstResponse
import ru.renrevia.feature.core.data.model.KtorAutoDestCoords
import ru.renrevia.feature.core.data.model.PharmacyInfoResponse
import ru.renrevia.feature.core.data.model.ServiceOperationResultResponse
import ru.renrevia.feature.core.data.model.SharedPagedResponse
import ru.renrevia.feature.core.data.model.UserAutoDestRequest
import ru.renrevia.feature.core.domain.repository.IAutoDestRepository

class AutoDestRepository(
    private val autoDestDataSource: AutoDestDataSource
) : IAutoDestRepository {

    /**
     * Null means nothing is cached. The value starts as null and goes back to null after each
     * take.
     */
    private val pharmacyPhotosCash = MutableStateFlow<List<FileInstResponse>?>(null)
    /**
     * Overwrites any list that has not been taken yet, so if two saves happen before a take, the
     * later one wins.
     */
    override fun saveInCachePharmacyFileInst(photos: List<FileInstResponse>) {
        pharmacyPhotosCash.update { photos }
    }

    override fun getAndRemoveCachedPharmacyFileInst():
            List<FileInstResponse>? {
        // getAndUpdate swaps in null atomically and returns the previous value, so a second take
        // before another save returns null.
        return pharmacyPhotosCash.getAndUpdate { null }
    }

    override suspend fun getAutoDestAwaitingReview():
            Result<AutoDestNeedReviewResponse> =
        autoDestDataSource.getAutoDestAwaitingReview()

    override suspend fun getAutoDestById(autoDestId: String):
            Result<PharmacyInfoResponse> =
        autoDestDataSource.getAutoDestById(autoDestId)

    override suspend fun getAutoDestFullInfo(autoDestId: String):
            Result<PharmacyInfoResponse> =
        autoDestDataSource.getAutoDestFullInfo(autoDestId)

    override suspend fun getAutoDestHistory(cashless: Boolean?):
            Result<List<PharmacyInfoResponse>> =
        autoDestDataSource.getAutoDestHistory(cashless)

    override suspend fun getAutoDestReviews(
        autoDestId: String,
        page: Int,
        pageSize: Int,
        reviewType: String
    ): Result<SharedPagedResponse> =
        autoDestDataSource.getAutoDestReview(autoDestId, page, pageSize, reviewType)

    /**
     * The cashless flag and the four bounds may be null and are passed on unchanged. The data
     * source decides how nulls affect the query.
     */
    override suspend fun getPointList(
        cashless: Boolean?,
        inLatitudeTop: Double?,
        inLongitudeLeft: Double?,
        inLatitudeBottom: Double?,
        inLongitudeRight: Double?
    ): Result<List<KtorAutoDestCoords>> =
        autoDestDataSource.getPointList(
            cashless,
            inLatitudeTop,
            inLongitudeLeft,
            inLatitudeBottom,
            inLongitudeRight
        )

    override suspend fun postAutoDestReviewReject(autoDestId: String):
            Result<ServiceOperationResultResponse> =
        autoDestDataSource.postAutoDestReviewReject(autoDestId)

    /**
     * Wraps the id in a UserAutoDestRequest body before the call; the result comes back as a
     * CityResponse.
     */
    override suspend fun putUserAutoDest(autoDestId: String):
            Result<CityResponse> {
        val body = UserAutoDestRequest(id = autoDestId)
        return autoDestDataSource.putUserAutoDest(body)
    }

}
