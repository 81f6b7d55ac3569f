/*
 * Wraps a RequestApi: each method packs its arguments into one request body and returns the api's
 * Result as is.
 */
package unnamed

class ApiRequestSource(
    val api: RequestApi,
) : RequestSource {
    /**
     * Arguments reach SendRequestBody by position in the order body, method, enabled, payload,
     * deviceId, title.
     */
    suspend fun sendRequest(
        method: String,
        body: String,
        enabled: Boolean,
        deviceId: String,
        payload: Int,
        title: String,
    ): Result<Any?> = api.send(
        SendRequestBody(
            body,
            method,
            enabled,
            payload,
            deviceId,
            title,
        )
    )

    suspend fun fetchById(id: String): Result<Any?> = api.fetch(
        FetchRequestBody(id)
    )
}
