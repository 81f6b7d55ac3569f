/*
 * Suspending contract for fetching a video or audio creative as a MediaCreativeEntity, given a
 * path and a MediaCreativeQuery.
 */
package tech.belbedex.advertisingsdk.internal.media

import tech.belbedex.advertisingsdk.api.feature.media.MediaCreativeQuery
import tech.belbedex.advertisingsdk.internal.media.model.MediaCreativeEntity

internal interface MediaSource {
    suspend fun getVastVideo(path: String, query: MediaCreativeQuery): MediaCreativeEntity
    suspend fun getVastAudio(path: String, query: MediaCreativeQuery): MediaCreativeEntity
}
