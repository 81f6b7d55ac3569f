/*
 * Wraps five HTTP calls on the injected Ktor client in Result values instead of throwing. Four are
 * GETs that deserialize balance details, charity records, waiting vitamins and a page of the vits
 * log, and one is a PUT that submits a request. Every method shares the same catch path. An
 * IOException first builds a timestamped NetworkFailureEvent, which is reported only when
 * NetworkFailureThrottle allows it. Then, if the error is a ClientException, its HTTP status picks
 * TimeoutError, NetworkError or the original throwable.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import unnamed.HttpMethod
import java.io.IOException

class CharityRemoteDataSource(
    val client: HttpClient
) {

    /**
     * with(client) lets get resolve on the injected client, and a failure while reading or
     * deserializing the body is caught like a transport error and returned as a failure.
     */
    suspend fun getVitBalanceDetails(): Result<VitBalanceDetailsResponse> = with(client) {
        try {
            val response = get { url(routeVitBalanceDetailsAlt) }
                .body<VitBalanceDetailsResponse>()
            Result.success(response)
        } catch (error: Throwable) {
            // I/O failures are reported before the error is mapped to a result
            if (error is IOException) {
                // The event is stamped with the current time in epoch milliseconds, and
                // reportNetworkFailure runs only when the throttle returns true, so repeated I/O
                // errors may go unreported.
                val event = NetworkFailureEvent(AppClock.now().toEpochMillis())
                if (NetworkFailureThrottle.shouldReport(event)) {
                    reportNetworkFailure(event)
                }
            }
            // Only a ClientException supplies a status here, any other throwable yields null, and
            // a status matching neither branch returns the original error unchanged.
            when ((error as? ClientException)?.response?.status) {
                // Both statuses become TimeoutError, e.g. a ClientException carrying the tea-pot
                // status returns Result.failure(TimeoutError()).
                ErrorCode.timeoutStatus,
                ErrorClassifier.teaPotStatus() ->
                    Result.failure(TimeoutError())

                ErrorClassifier.bigBrotherBanStatus() ->
                    Result.failure(NetworkError())

                else -> Result.failure(error)
            }
        }
    }

    /**
     * Same error handling as getVitBalanceDetails, with the body read as a list of
     * CharityRecordResponse.
     */
    suspend fun getCharityRecords(): Result<List<CharityRecordResponse>> = with(client) {
        try {
            val response = get { url(routeCharityStats) }
                .body<List<CharityRecordResponse>>()
            Result.success(response)
        } catch (error: Throwable) {
            // I/O failures are reported before the error is mapped to a result
            if (error is IOException) {
                val event = NetworkFailureEvent(AppClock.now().toEpochMillis())
                if (NetworkFailureThrottle.shouldReport(event)) {
                    reportNetworkFailure(event)
                }
            }
            when ((error as? ClientException)?.response?.status) {
                ErrorCode.timeoutStatus,
                ErrorClassifier.teaPotStatus() ->
                    Result.failure(TimeoutError())

                ErrorClassifier.bigBrotherBanStatus() ->
                    Result.failure(NetworkError())

                else -> Result.failure(error)
            }
        }
    }

    /**
     * Same pattern again, with the body read as a list of KtorWaitingVitaminsResponse.
     */
    suspend fun getWaitingVitamins(): Result<List<KtorWaitingVitaminsResponse>> = with(client) {
        try {
            val response = get { url(routeWaitingVitamins) }
                .body<List<KtorWaitingVitaminsResponse>>()
            Result.success(response)
        } catch (error: Throwable) {
            // I/O failures are reported before the error is mapped to a result
            if (error is IOException) {
                val event = NetworkFailureEvent(AppClock.now().toEpochMillis())
                if (NetworkFailureThrottle.shouldReport(event)) {
                    reportNetworkFailure(event)
                }
            }
            when ((error as? ClientException)?.response?.status) {
                ErrorCode.timeoutStatus,
                ErrorClassifier.teaPotStatus() ->
                    Result.failure(TimeoutError())

                ErrorClassifier.bigBrotherBanStatus() ->
                    Result.failure(NetworkError())

                else -> Result.failure(error)
            }
        }
    }

    /**
     * The route helper fills the URL first, then page and perPage are added as query parameters,
     * so page=2 and perPage=20 append page=2&perPage=20 to that route.
     */
    suspend fun getVitsLogPage(page: Int, perPage: Int): Result<KtorPagedListVitsLogResponse> = with(client) {
        try {
            val response = get {
                url {
                    // Inside this url block both this and it refer to the same URLBuilder, so the
                    // helper receives the builder twice.
                    routeVitsListAll(this, it)
                    parameter("page", page)
                    parameter("perPage", perPage)
                }
            }
                .body<KtorPagedListVitsLogResponse>()
            Result.success(response)
        } catch (error: Throwable) {
            // I/O failures are reported before the error is mapped to a result
            if (error is IOException) {
                val event = NetworkFailureEvent(AppClock.now().toEpochMillis())
                if (NetworkFailureThrottle.shouldReport(event)) {
                    reportNetworkFailure(event)
                }
            }
            when ((error as? ClientException)?.response?.status) {
                ErrorCode.timeoutStatus,
                ErrorClassifier.teaPotStatus() ->
                    Result.failure(TimeoutError())

                ErrorClassifier.bigBrotherBanStatus() ->
                    Result.failure(NetworkError())

                else -> Result.failure(error)
            }
        }
    }

    /**
     * Succeeds once put returns without throwing, and the response body is never read, so only
     * errors raised by the call itself reach the catch.
     */
    suspend fun submit(data: ProcessRequest?): Result<Unit> = with(client) {
        try {
            put {
                method = HttpMethod.Put
                url(routeCharity)
                setBody(data)
            }
            Result.success(Unit)
        } catch (error: Throwable) {
            // I/O failures are reported before the error is mapped to a result
            if (error is IOException) {
                val event = NetworkFailureEvent(AppClock.now().toEpochMillis())
                if (NetworkFailureThrottle.shouldReport(event)) {
                    reportNetworkFailure(event)
                }
            }
            when ((error as? ClientException)?.response?.status) {
                ErrorCode.timeoutStatus,
                ErrorClassifier.teaPotStatus() ->
                    Result.failure(TimeoutError())

                ErrorClassifier.bigBrotherBanStatus() ->
                    Result.failure(NetworkError())

                else -> Result.failure(error)
            }
        }
    }
}
