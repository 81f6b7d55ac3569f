/*
 * Caches an access token in a state flow: fetchToken returns the cached value or asks the API, and
 * observers read it through the read-only token flow.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

public class TokenProvider(public val api: TokenApi) : TokenSupplier {
    public val cachedToken: MutableStateFlow<String?> = MutableStateFlow(null)
    public val token: StateFlow<String?> = cachedToken.asStateFlow()

    public suspend fun fetchToken(): String? {
        val existing = cachedToken.value
        if (existing != null) return existing
        val fetched = api.fetchToken()
        // compareAndSet keeps a token that a concurrent caller already cached, yet this call still
        // returns its own fetched value.
        if (fetched != null) cachedToken.compareAndSet(null, fetched)
        return fetched
    }
}
