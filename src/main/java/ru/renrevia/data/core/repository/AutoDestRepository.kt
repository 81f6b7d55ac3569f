/*
 * Implements the auto-dest repository: each suspend call passes its arguments unchanged to the
 * data source, except putUserAutoDest, which wraps the id in a UserAutoDestRequest. It also keeps
 * one list in memory in a MutableStateFlow. saveAutoDestList replaces that list, and
 * getSavedAutoDests hands it out and resets it to null. A save must therefore come before a read,
 * and a second read returns null.
 */
package ru.renrevia.data.core.repository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import ru.renrevia.data.core.api.autodest.AutoDestDataSource
import ru.renrevia.data.core.model.UserAutoDestRequest
import ru.renrevia.domain.core.IAutoDestRepository

class AutoDestRepository(
    private val autoDestDataSource: AutoDestDataSource
) : IAutoDestRepository {
    override suspend fun postAutoDestReviewReject(pointId: String?) = autoDestDataSource.postAutoDestReviewReject(pointId)

    override fun saveAutoDestList(photos: List<AutoDestDto>) {
        // The new list replaces the previous one whole; nothing is merged.
        this.photos.update {
            photos
        }
    }

    // Returns the saved list once and clears it
    override fun getSavedAutoDests(): List<AutoDestDto>? {
        // getAndUpdate swaps in null atomically and returns the prior value, so two concurrent
        // readers never both get the same list.
        return photos.getAndUpdate {
            null
        }
    }

    override suspend fun getAutoDestFullInfo(idAutoDest: String?) = autoDestDataSource.getAutoDestFullInfo(idAutoDest)

    override suspend fun getAutoDestById(idAutoDest: String?) =
        autoDestDataSource.getAutoDestById(idAutoDest)

    override suspend fun getPointList(
        latNorthEast: Double?,
        lonNorthEast: Double?,
        latSouthWest: Double?,
        lonSouthWest: Double?
    ) = autoDestDataSource.getPointList(
        latNorthEast,
        lonNorthEast,
        latSouthWest,
        lonSouthWest
    )

    override suspend fun getAutoDestAwaitingReview() = autoDestDataSource.getAutoDestAwaitingReview()

    override suspend fun getAutoDestHistory() = autoDestDataSource.getAutoDestHistory()

    override suspend fun putUserAutoDest(autoDestId: String?) =
        autoDestDataSource.putUserAutoDest(UserAutoDestRequest(autoDestId))

    override suspend fun getAutoDestReviews(
        page: Int,
        size: Int,
        serialNumber: String?,
        pointName: String?
    ) = autoDestDataSource.getAutoDestReview(
        page,
        size,
        serialNumber,
        pointName
    )

    /**
     * Starts as null, so a read before any save returns null.
     */
    private val photos = MutableStateFlow<List<AutoDestDto>?>(null)
}
