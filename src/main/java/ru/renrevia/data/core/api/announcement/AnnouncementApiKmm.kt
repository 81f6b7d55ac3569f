/*
 * Implements the announcement call over the shared MainHttpClient. It sends a GET to /Announcement
 * with place as its parameter, and execute turns the request's outcome into a ResultOf.
 */
package ru.renrevia.data.core.api.announcement

import io.ktor.http.HttpMethod
import ru.renrevia.data.core.model.AnnouncementResponse
import ru.renrevia.ktor.MainHttpClient
import ru.renrevia.ktor.ResultOf
import ru.renrevia.ktor.execute

class AnnouncementApiKmm: AnnouncementApi {

    override suspend fun getAnnouncement(place: String?): ResultOf<AnnouncementResponse> {
        return execute {
            MainHttpClient.request(
                "/Announcement",
                HttpMethod.Get,
                "place" to place
            )
        }
    }
}
