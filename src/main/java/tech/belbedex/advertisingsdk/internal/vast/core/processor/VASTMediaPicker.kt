/*
 * Declares a contract for choosing one media file from a list, with null meaning no file was
 * chosen.
 */
package tech.belbedex.advertisingsdk.internal.vast.core.processor

import tech.belbedex.advertisingsdk.internal.vast.core.model.VASTMediaFile

interface VASTMediaPicker {
    fun pickMedia(mediaFiles: List<VASTMediaFile>): VASTMediaFile?
}
