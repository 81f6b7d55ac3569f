/*
 * Fetches the announcement for one place in the app.
 */
package ru.renrevia.base.commonapi.clients

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import ru.renrevia.base.commonapi.response.AnnouncementModelResponse

interface AnnouncementClient {
    enum class AnnouncementPlace {
        Cart
    }

    /**
     * Omitting place sends Cart, the enum's only value.
     */
    @GET("/Announcement")
    fun getAnnouncement(
        @Query("place") place: AnnouncementPlace = AnnouncementPlace.Cart
    ): Single<AnnouncementModelResponse>
}
