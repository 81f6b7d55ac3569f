/*
 * Turns a Retrofit Response into its body or into a typed exception, logging each failure together
 * with the request parameters.
 */
package tech.belbedex.advertisingsdk.internal.ext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import tech.belbedex.advertisingsdk.api.NoAdvertisementException
import tech.belbedex.advertisingsdk.internal.common.BadResponseException
import tech.belbedex.advertisingsdk.internal.logger.SKLogger

@Throws(BadResponseException::class, NoAdvertisementException::class)
internal suspend fun <R, P> Response<R>.handleAdvertisementResponse(
    parameters: P,
    notFoundCode: Int = 204
): R {
    val response = this
    SKLogger.d(message = "Received response: $response")
    // Order matters: a 500 throws BadResponseException "Server error 500", while a successful 204
    // (default notFoundCode) throws NoAdvertisementException before the body is read.
    return when {
        !response.isSuccessful -> {
            SKLogger.e(message = "Unable to get advertisement by given parameters: [$parameters]")
            throw BadResponseException("Unable to get advertisement. Server error ${response.code()}")
        }
        response.code() == notFoundCode -> {
            SKLogger.e(message = "No advertisement was found by given parameters: [$parameters]")
            throw NoAdvertisementException("Unable to find advertise")
        }
        else -> response.body()?.let {
            withContext(Dispatchers.IO) {
                it
            }
        } ?: throw BadResponseException("Unable to get body from succeed and not empty response")
            .also {
                SKLogger.e(message = "Unable to get body from succeed and not empty response: $response, with parameters: [$parameters]")
            }
    }
}
