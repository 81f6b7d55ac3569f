/*
 * Controls a media player: load items, start at a skip time, pause, resume and release.
 */
package tech.belbedex.advertisingsdk.internal.media

import tech.belbedex.advertisingsdk.internal.media.model.MediaItemEntity

internal interface MediaPlayerActions {
    fun play(skipTime: Int)
    fun pause()
    fun resume()
    fun release()
    fun uploadMedias(mediaItems: List<MediaItemEntity>)
}
