/*
 * Closed set of remote failure kinds; only Unknown carries its exception.
 */
package tech.belbedex.tracking_sdk.internal.network

sealed class ErrorType {
  object Network : ErrorType()
  object Timeout : ErrorType()
  class Unknown(val exception: Exception) : ErrorType()
}
