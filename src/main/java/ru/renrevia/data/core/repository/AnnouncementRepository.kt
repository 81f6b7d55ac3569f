/*
 * Implements the announcement repository by passing each lookup by id straight to the injected
 * data source, with no caching or mapping.
 */
package ru.renrevia.data.core.repository

import ru.renrevia.feature.core.data.datasource.AnnouncementDataSource
import ru.renrevia.feature.core.domain.repository.IAnnouncementRepository

class AnnouncementRepository(
    private val dataSource: AnnouncementDataSource
) : IAnnouncementRepository {
    override suspend fun getAnnouncement(idAnnouncement: String) = dataSource.getAnnouncement(idAnnouncement)
}
