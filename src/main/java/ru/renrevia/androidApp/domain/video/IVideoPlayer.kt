/*
 * Declares play, pause and release controls for a video player.
 */
package ru.renrevia.androidApp.domain.video

interface IVideoPlayer {
    fun play()
    fun pause()
    fun release()
}
