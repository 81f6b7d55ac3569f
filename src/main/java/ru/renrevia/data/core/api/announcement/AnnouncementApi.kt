/*
 * Declares one call that fetches the announcement for a given place, wrapped in ResultOf.
 */
package ru.renrevia.data.core.api.announcement

import ru.renrevia.data.core.model.AnnouncementResponse
import ru.renrevia.ktor.ResultOf

interface AnnouncementApi {

    suspend fun getAnnouncement(
        place: String?,
    ): ResultOf<AnnouncementResponse>

}
