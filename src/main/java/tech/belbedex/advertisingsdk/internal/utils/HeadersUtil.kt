/*
 * Returns a copy of the headers with User-Agent replaced by Android.getUserAgent of the original
 * value, which may be null.
 */
package tech.belbedex.advertisingsdk.internal.utils

internal object HeadersUtil {

    fun processHostHeaders(headers: Map<String, String>): Map<String, String> {
        return headers.toMutableMap().updateUserAgent()
    }

    private fun MutableMap<String, String>.updateUserAgent() : Map<String, String> {
        val originalUserAgent = this["User-Agent"]
        val userAgent: String = Android.getUserAgent(originalUserAgent)
        // Removing first moves the key to the end of the copy's insertion order.
        this.remove("User-Agent")
        this["User-Agent"] = userAgent

        return this
    }
}
