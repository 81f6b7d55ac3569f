/*
 * Wraps eight HTTP calls in Result values instead of throwing. Six are GETs for shared pages,
 * pharmacies, coordinates and review data, one is a PUT for the city and one is a POST that checks
 * an operation result. Every catch delegates to lookupOrNull, which reports IOExceptions through
 * NetworkFailureFilter and converts certain statuses into TimeoutError or NetworkError. The
 * private client is the only state.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import unnamed.HttpMethod
import java.io.IOException

class RemoteDataSource(private val client: HttpClient) {
    /**
     * typesCsv and citySlug may be null and are passed unchanged to buildSharedPageUrl, which
     * builds the URL inside the Ktor url block.
     */
    suspend fun fetchSharedPage(
        page: Int,
        pageSize: Int,
        typesCsv: String?,
        citySlug: String?,
    ): Result<SharedPagedResponse> = try {
        Result.success(
            client.get {
                url { buildSharedPageUrl(page, pageSize, typesCsv, citySlug) }
            }.body<SharedPagedResponse>()
        )
    } catch (e: Throwable) {
        // lookupOrNull returns Result<Nothing>, which fits Result<SharedPagedResponse> because
        // Result is covariant, so every method here can share it.
        lookupOrNull(e)
    }

    suspend fun fetchAutoDestNeedReview(): Result<AutoDestNeedReviewResponse> =
        try {
            Result.success(
                client.get {
                    url { ArtemisApi.needReview() }
                }.body<AutoDestNeedReviewResponse>()
            )
        } catch (error: Throwable) {
            lookupOrNull(error)
        }

    suspend fun fetchPharmacyInfo(pharmacyId: String): Result<PharmacyInfoResponse> =
        try {
            Result.success(
                client.get {
                    url { ArtemisApi.pharmacyInfo(pharmacyId) }
                }.body<PharmacyInfoResponse>()
            )
        } catch (error: Throwable) {
            lookupOrNull(error)
        }

    /**
     * Same shape as fetchPharmacyInfo, but the URL is built from a name query, and the body is
     * still a single PharmacyInfoResponse.
     */
    suspend fun fetchPharmacyInfoByQuery(name: String): Result<PharmacyInfoResponse> =
        try {
            Result.success(
                client.get {
                    url { ArtemisApi.pharmacyInfoByQuery(name) }
                }.body<PharmacyInfoResponse>()
            )
        } catch (error: Throwable) {
            lookupOrNull(error)
        }

    suspend fun fetchPharmacies(): Result<List<PharmacyInfoResponse>> = try {
        Result.success(
            client.get {
                url { ArtemisApi.pharmacies() }
            }.body<List<PharmacyInfoResponse>>()
        )
    } catch (e: Throwable) {
        lookupOrNull(e)
    }

    /**
     * Sends city as the PUT body to the URL from current() and reads the reply as CityResponse.
     */
    suspend fun fetchCity(city: CityRequest): Result<CityResponse> = try {
        Result.success(
            client.put {
                method = HttpMethod.Put
                url { current() }
                setBody(city)
            }.body<CityResponse>()
        )
    } catch (error: Throwable) {
        lookupOrNull(error)
    }

    suspend fun fetchAutoDestCoords(
        startLat: Double?,
        startLng: Double?,
        endLat: Double?,
        endLng: Double?,
    ): Result<List<KtorAutoDestCoords>> = try {
        Result.success(
            client.get {
                url { ArtemisApi.autoDestCoords(startLat, startLng, endLat, endLng) }
            }.body<List<KtorAutoDestCoords>>()
        )
    } catch (error: Throwable) {
        lookupOrNull(error)
    }

    /**
     * POSTs with no body, since operationId only feeds the URL builder, and the reply is read as
     * ServiceOperationResultResponse.
     */
    suspend fun fetchServiceOperationResult(
        operationId: String,
    ): Result<ServiceOperationResultResponse> = try {
        Result.success(
            client.post {
                method = HttpMethod.Post
                url { ArtemisApi.checkOperationResult(operationId) }
            }.body<ServiceOperationResultResponse>()
        )
    } catch (error: Throwable) {
        lookupOrNull(error)
    }

    // Reports I/O failures, then maps selected HTTP statuses to app errors.
    private fun lookupOrNull(e: Throwable): Result<Nothing> {
        if (e is IOException) {
            // The event is created only for I/O errors and posted only when
            // NetworkFailureFilter.shouldReport returns true.
            val event = NetworkFailureEvent(jf5.a.now().b())
            if (NetworkFailureFilter.shouldReport(event)) {
                postEvent(event)
            }
        }
        // Status is read only from an h42 that has a response, anything else gives null, and a
        // status matching no branch returns e unchanged.
        return when ((e as? h42)?.response?.status) {
            p45.h,
            NetworkErrorMapper.teaPotStatus(),
            -> Result.failure(TimeoutError())

            NetworkErrorMapper.bigBrotherBanStatus() -> Result.failure(NetworkError())
            else -> Result.failure(e)
        }
    }
}
