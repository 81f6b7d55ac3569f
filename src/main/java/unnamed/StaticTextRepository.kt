/*
 * Fetches one static text by id with a Ktor GET and wraps the decoded body in a Result. Any
 * throwable from building, sending or decoding becomes a failure via handleFailure. That function
 * reports IO errors and maps known response statuses to dedicated errors.
 */
package unnamed

import java.io.IOException
import kotlin.reflect.typeOf

class StaticTextRepository(
    private val apiClient: HttpClient
) {
    suspend fun fetchStaticText(id: String): Result<StaticTextResponse> {
        return try {
            val request = HttpRequestBuilder()
            val urlSetup = UrlSetup(request, id, 19)
            val url = request.url
            urlSetup.invoke(url, url)
            request.method = HttpMethod.Get
            val response = HttpStatement(request, apiClient).execute()

            val bodyType = try {
                // If the reflected type cannot be built, decoding goes on with the class alone.
                typeOf<StaticTextResponse>()
            } catch (e: Throwable) {
                null
            }
            val body = response.call.bodyNullable(TypeInfo(StaticTextResponse::class, bodyType))

            // A null body makes this cast throw, and the catch below turns that into a failure.
            Result.success(body as StaticTextResponse)
        } catch (e: Throwable) {
            handleFailure(e)
        }
    }

    private fun handleFailure(error: Throwable): Result<StaticTextResponse> {
        if (error is IOException) {
            // Only IO errors are reported, timestamped in epoch milliseconds and gated by
            // shouldReport.
            val event = ErrorEvent(Clock.System.now().toEpochMilliseconds())
            if (ErrorReporter2.instance.shouldReport(event)) {
                BooleanHashing.report(event)
            }
        }

        // Known response statuses are mapped to dedicated failures
        return when ((error as? ApiException)?.response?.status) {
            ErrorCode.noConnection, NetworkErrorMapper.noConnectionCode() -> Result.failure(NoConnectionError())
            NetworkErrorMapper.emptyResultCode() -> Result.failure(EmptyResult())
            else -> Result.failure(error)
        }
    }
}
