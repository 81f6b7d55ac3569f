package ru.renrevia.feature.core.domain.repository

interface IAnnouncementRepository {
    /**
     * A successful result may still carry null, so callers handle an empty announcement as well as
     * a failure.
     */
    suspend fun getAnnouncement(platform: String): Result<Announcement?>
}
