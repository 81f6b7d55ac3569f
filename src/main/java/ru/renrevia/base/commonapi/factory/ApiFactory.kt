package ru.renrevia.base.commonapi.factory

import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Makes the API clients: each one is the shared Retrofit set up with the app's OkHttp client.
 */
class ApiFactory(retrofit: Retrofit, okHttpClient: OkHttpClient) {

    private val clientRetrofit = retrofit.newBuilder().client(okHttpClient).build()

    fun <T> create(client: Class<T>): T = clientRetrofit.create(client)
}
