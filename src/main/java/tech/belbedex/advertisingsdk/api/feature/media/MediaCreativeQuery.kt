/*
 * Query options: a close button type, defaulting to None, plus an audio-only flag visible inside
 * the module.
 */
package tech.belbedex.advertisingsdk.api.feature.media

import tech.belbedex.advertisingsdk.api.CloseButtonType

class MediaCreativeQuery (
    val closeButtonType: CloseButtonType = CloseButtonType.None
) {
    internal var onlyAudioMode: Boolean = false
        private set
}
