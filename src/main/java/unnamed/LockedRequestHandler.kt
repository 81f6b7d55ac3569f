/*
 * Runs every request through an injected mutex, so handlers sharing that mutex also wait for each
 * other.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LockedRequestHandler(
    private val api: RequestApi,
    private val cache: ImageOptions,
    private val mutex: Mutex
) : RequestHandler {
    // Only one request runs at a time.
    override suspend fun makeRequest(): RequestResponse {
        return mutex.withLock {
            coroutineScope {
                api.makeRequest(cache)
            }
        }
    }
}
