/*
 * Receives each MediaEvent with the index of the media item it concerns.
 */
package tech.belbedex.advertisingsdk.internal.media

internal interface MediaEventListener {
    fun onEvent(mediaItemIndex: Int, event: MediaEvent)
}
