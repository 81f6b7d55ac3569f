/*
 * Implements IAnnouncementRepository by passing each announcement request for a place to
 * AnnouncementDataSource and returning its Result as is, with no caching or mapping.
 */
package ru.renrevia.feature.core.data.repository

import ru.renrevia.feature.core.data.datasource.AnnouncementDataSource
import ru.renrevia.feature.core.data.model.AnnouncementResponse
import ru.renrevia.feature.core.domain.repository.IAnnouncementRepository

class AnnouncementRepository(
    private val dataSource: AnnouncementDataSource
) : IAnnouncementRepository {

    override suspend fun getAnnouncement(place: String): Result<AnnouncementResponse> =
        dataSource.getAnnouncement(place)
}
