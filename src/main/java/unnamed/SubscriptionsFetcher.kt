/*
 * Reads and updates subscriptions over a Ktor client, and returns each outcome wrapped in a Result
 * by safeCall.
 */
package unnamed

class SubscriptionsFetcher(
    private val ktorClient: HttpClient
) {
    /**
     * Sends a GET to the subscriptions route and deserializes the response body as
     * KtorSubscriptions.
     */
    suspend fun fetchSubscriptions(): Result<KtorSubscriptions> {
        return safeCall {
            ktorClient.get {
                routeSubscriptions()
            }.body<KtorSubscriptions>()
        }
    }

    suspend fun sendSubscriptions(request: ChangeSubscriptionsRequest?): Result<Unit> {
        return safeCall {
            ktorClient.put {
                routeSubscriptionsAlt()
                setBody(request)
            }
            // The PUT response is discarded, so success is reported as Unit.
            Unit
        }
    }
}
