/*
 * Builds the network stack for notification calls. An interceptor made from stored preferences
 * goes into an OkHttp client, and that client plus a lenient Gson back a Retrofit instance.
 * Retrofit generates NotificationClient, which is passed with the preferences into
 * NotifyApiHelper. No provider here carries a scope, so Dagger builds a fresh object for each
 * injection unless a component adds scoping.
 */
package ru.renrevia.notifications.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.notifications.data.network.BaseNotificationInterceptor
import ru.renrevia.notifications.data.network.NotificationClient
import ru.renrevia.notifications.data.network.NotifyApiHelper

@Module
class NotificationModule {

    /**
     * Lenient mode makes Gson accept loosely formed JSON, such as unquoted names, instead of
     * throwing.
     */
    @Provides
    fun provideGson(): Gson = GsonBuilder().setLenient().create()

    /**
     * Every request passes through the interceptor, and connect, read and write each time out
     * after 20 seconds.
     */
    @Provides
    internal fun provideOkHttp(baseNotificationInterceptor: BaseNotificationInterceptor): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(baseNotificationInterceptor)
        .connectTimeout(20L, TimeUnit.SECONDS)
        .readTimeout(20L, TimeUnit.SECONDS)
        .writeTimeout(20L, TimeUnit.SECONDS)
        .build()


    @Provides
    internal fun provideBaseNotificationInterceptor(preferenceManager: ISharedPreferenceManager): BaseNotificationInterceptor = BaseNotificationInterceptor(preferenceManager)

    /**
     * NotificationClient endpoints resolve against this base URL, the RxJava2 adapter lets them
     * return Rx types, and Gson converts the bodies.
     */
    @Provides
    fun provideRetrofit(gson: Gson, client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl("https://notifier.example/")
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .client(client)
        .build()


    /**
     * Retrofit generates the interface implementation at runtime.
     */
    @Provides
    fun provideNotificationClient(retrofit: Retrofit): NotificationClient = retrofit.create(NotificationClient::class.java)

    @Provides
    fun provideNotifyApiHelper(notificationClient: NotificationClient, preferenceManager: ISharedPreferenceManager): NotifyApiHelper = NotifyApiHelper(notificationClient, preferenceManager)
}
