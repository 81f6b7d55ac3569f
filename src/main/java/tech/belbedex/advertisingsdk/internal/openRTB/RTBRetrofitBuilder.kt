/*
 * Builds a Retrofit instance for a given base URL. Its OkHttp client logs traffic through
 * PrettyHttpLogger, and Gson converts the bodies.
 */
package tech.belbedex.advertisingsdk.internal.openRTB

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import tech.belbedex.advertisingsdk.internal.common.PrettyHttpLogger

object RTBRetrofitBuilder {
    fun createRetrofit(baseUrl: String, debugMode: Boolean): Retrofit {
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(
                HttpLoggingInterceptor(PrettyHttpLogger()).apply {
                    // Debug mode logs full request and response bodies. Otherwise the interceptor
                    // stays attached but logs nothing.
                    level = if (debugMode) {
                        HttpLoggingInterceptor.Level.BODY
                    } else {
                        HttpLoggingInterceptor.Level.NONE
                    }
                }
            )
            .build()

        // A base URL whose path does not end in a slash makes Retrofit.Builder throw.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
    }
}
