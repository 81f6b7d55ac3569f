/*
 * Copies each outgoing request, adds headers, and passes the copy on down the OkHttp chain; the
 * session header always goes out, the bearer header only when a token is stored.
 */
package ru.renrevia.base.commonapi.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import ru.renrevia.base.ResourceManager
import ru.renrevia.base.data.ISharedPreferenceManager

/**
 * Adds the session and the user's token to every request.
 */
class BaseInterceptor(
    private val manager: ISharedPreferenceManager,
    private val resourceManager: ResourceManager
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("X-SESSION-ID", manager.getSessionGuid())
        // header() replaces, rather than adds to, any value of the same name already on the
        // request.
        manager.getToken()?.let { request.header("Authorization", "Bearer $it") }
        return chain.proceed(request.build())
    }
}
