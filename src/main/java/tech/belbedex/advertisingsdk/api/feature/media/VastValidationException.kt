/*
 * Exception visible only inside the module, built from a message alone.
 */
package tech.belbedex.advertisingsdk.api.feature.media

internal class VastValidationException : Exception{

    constructor(message: String) : super(message)
}
