package ru.renrevia.data.core.repository

import ru.renrevia.data.core.api.announcement.AnnouncementDataSource
import ru.renrevia.domain.core.IAnnouncementRepository

class AnnouncementRepository(
    private val dataSource: AnnouncementDataSource
) : IAnnouncementRepository {
    /**
     * Passes the id, null included, straight to the data source unchecked.
     */
    override suspend fun getAnnouncement(idAnnouncement: String?) = dataSource.getAnnouncement(idAnnouncement)
}
