/*
 * Two compile-time string constants used as OkHttp-related keys.
 */
package ru.renrevia.dagger

object DaggerNames {
    const val OKHTTP = "OkHttp"
    const val OKHTTP_PERSIST_COOKIES = "OkHttpPersistCookies"
}
