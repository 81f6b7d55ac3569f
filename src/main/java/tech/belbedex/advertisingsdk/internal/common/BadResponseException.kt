/*
 * Exception that carries only a message string and no cause.
 */
package tech.belbedex.advertisingsdk.internal.common

internal class BadResponseException(
    message: String
) : Exception(message)
