/*
 * Submits channel subscription changes. Unauthorized callers get a bad-message event and a
 * failure. Otherwise the request's four channels are sent with its token, and the result is
 * submitted as an event. On success the profile's email verification is checked.
 */
package unnamed

class RequestHandler(
    private val service: SubscriptionApi,
    private val repository: ProfileRepository,
) : SettingsGate {

    override suspend fun submitRequest(request: ChannelRequest): Result<Boolean> {
        if (!isAuthorized()) {
            DispatchersProvider.dispatch(MainEvent.SendBadMessage)
            return Result.failure(RequestException(11))
        }
        val channels = subscriptionChannels(
            request.pushChannel(),
            request.smsChannel(),
            request.emailChannel(),
            request.callChannel(),
            4
        )

        val result = service.subscribe(request.disposableToken(), channels)
        submitEvent(result)
        if (result.isSuccess) {
            handleResult()
        }
        // Success wraps both outcomes, and the Boolean tells whether the service call succeeded.
        return Result.success(result.isSuccess)
    }

    private suspend fun handleResult() {
        val profile = repository.dispatcher.fetch()
        // A null emailVerified counts as unverified and leads to the ProvideEmail post.
        if (profile.emailVerified == true) {
            DispatchersProvider.dispatch(MainEvent.SendGoodMessage)
        } else {
            EventBus.post(ProvideEmail, false)
        }
    }
}
