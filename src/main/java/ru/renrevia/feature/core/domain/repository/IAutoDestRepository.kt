package ru.renrevia.feature.core.domain.repository

interface IAutoDestRepository {
    /**
     * The active filter and all four coordinates are nullable and are passed on exactly as given.
     */
    suspend fun getPointList(onlyActive: Boolean?, lat1: Double?, lng1: Double?, lat2: Double?, lng2: Double?)
        : Result<List<AutoDestitnation>>

    suspend fun getAutoDestById(id: String): Result<AutoDestitnationDetails>

    /**
     * Success may carry null, so callers must handle an empty awaiting-review result.
     */
    suspend fun getAutoDestAwaitingReview(): Result<AutoDestinationAwaitingReviewRes?>

    suspend fun getAutoDestFullInfo(p: String): Result<AutoDestitnationFullInfoResult>

    suspend fun getAutoDestReviews(id: String, offset: Int, limit: Int, order: String): Result<AutoDestinationReviewsRes>

    suspend fun putUserAutoDest(id: String): Result<AutoDestitnationResult>

    suspend fun postAutoDestReviewReject(p: String): Result<AutoDestinationAwaitingReviewSetRes>

    suspend fun getAutoDestHistory(claimAmount: Boolean?): Result<ClaimHistoryRes>

    /**
     * Plain non-suspending calls, unlike the network methods here; the list saved here is read
     * back by getAndRemoveCachedPharmacyFileInst.
     */
    fun saveInCachePharmacyFileInst(instantertList: List<TherapyNameData>)

    fun getAndRemoveCachedPharmacyFileInst(): List<TherapyNameData>
}
