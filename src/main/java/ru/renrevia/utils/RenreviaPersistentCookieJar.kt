/*
 * Saves each response cookie under a domain|path|name key, so a newer cookie with the same three
 * replaces the older one. Each load parses every saved entry back and returns only the unexpired
 * cookies that match the request URL.
 */
package ru.renrevia.utils

import android.content.Context
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Keeps the server's cookies across app starts (in shared preferences); [clear] forgets them all.
 */
class RenreviaPersistentCookieJar(context: Context) : CookieJar {

    private val preferences = context.getSharedPreferences("renrevia_cookies", Context.MODE_PRIVATE)

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val editor = preferences.edit()
        cookies.forEach { editor.putString("${it.domain}|${it.path}|${it.name}", "${url}\n$it") }
        editor.apply()
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        return preferences.all.values.mapNotNull { value ->
            val (origin, header) = (value as String).split('\n', limit = 2)
            // Cookie.parse needs the URL the cookie came with, so an unreadable URL or header
            // drops that entry instead of failing the whole load.
            origin.toHttpUrlOrNull()?.let { Cookie.parse(it, header) }
        }.filter { it.expiresAt > now && it.matches(url) }
    }

    fun clear() {
        preferences.edit().clear().apply()
    }
}
