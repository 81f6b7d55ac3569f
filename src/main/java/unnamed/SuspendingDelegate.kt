/*
 * Adapts RemoteSource to RemoteApi by forwarding each call, wrapping submitted text in a
 * TextRequest and returning the API's Result as given.
 */
package unnamed

class SuspendingDelegate(val api: RemoteApi) : RemoteSource {

    override suspend fun submit(text: String): Result<Any?> {
        return api.submit(TextRequest(text))
    }

    override suspend fun load(): Result<Any?> {
        return api.load()
    }

    override suspend fun fetch(): Result<Any?> {
        return api.fetch()
    }
}
