/*
 * Classifies remote failures as timeout, network, or any other exception, which Unknown carries.
 */
package tech.belbedex.advertisingsdk.internal.exception

sealed class ErrorType {
    object Timeout : ErrorType()
    object Network : ErrorType()
    class Unknown(val exception: Exception) : ErrorType()
}
