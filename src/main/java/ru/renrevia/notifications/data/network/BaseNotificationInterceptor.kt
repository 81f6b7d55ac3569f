/*
 * Adds a JSON content type to each outgoing request and, when a notification auth token is stored,
 * a bearer Authorization header.
 */
package ru.renrevia.notifications.data.network

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import ru.renrevia.base.data.ISharedPreferenceManager

internal class BaseNotificationInterceptor(private val preferenceManager: ISharedPreferenceManager) :
    Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The token is read on each request, so a token saved after authentication applies from
        // the next request on.
        val token = preferenceManager.getNotifyAuthToken()

        val original = chain.request()
        val request = original
            .newBuilder()
            .header(CONTENT_TYPE_HEADER, CONTENT_TYPE_VALUE)

        if (!token.isNullOrEmpty())
            request.header("Authorization", "Bearer $token")

        // Method and body are carried over unchanged; only the headers differ from the original
        // request.
        request.method(original.method, original.body)

        return chain.proceed(request.build())
    }

    private companion object {
        const val CONTENT_TYPE_HEADER = "Content-Type"
        const val CONTENT_TYPE_VALUE = "application/json; charset=utf-8"
    }
}
