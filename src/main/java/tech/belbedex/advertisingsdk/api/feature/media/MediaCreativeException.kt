/*
 * Exception built from a message alone, with no cause attached.
 */
package tech.belbedex.advertisingsdk.api.feature.media

class MediaCreativeException : Exception {

    constructor(message: String) : super(message)
}
