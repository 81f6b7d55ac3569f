/*
 * Declares a suspending, per-platform announcement fetch whose failures arrive wrapped in Result.
 */
package ru.renrevia.feature.core.domain.repository

import ru.renrevia.feature.core.data.model.AnnouncementResponse

interface IAnnouncementRepository {
    suspend fun getAnnouncement(platform: String): Result<AnnouncementResponse>
}
