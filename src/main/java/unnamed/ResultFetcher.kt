/*
 * Builds a payload from the request's fields plus a fixed 4, submits it under the request key and
 * calls reportIfFailure on the outcome. It then wraps whether the submission succeeded in a
 * successful Result.
 */
package unnamed

class ResultFetcher(private val repository: BrandRepository) : SettingsGate {
    suspend fun fetchResult(request: BrandRequest): Result<Boolean> {
        val result = buildRequestPayload(
            request.adId,
            request.accountId,
            request.contentType,
            request.isActive,
            4,
        )
        val requestKey = request.key

        val result2 = repository.submit(key = requestKey, payload = result)
        result2.reportIfFailure()
        return Result.success(result2.isSuccess)
    }
}
