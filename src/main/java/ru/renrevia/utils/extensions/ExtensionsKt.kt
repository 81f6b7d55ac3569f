/*
 * Small helpers. One reads a JWT's payload claims from its middle part, without reading the
 * signature part. One detects HTML markup in text, and one lists a URL's non-blank path segments.
 */
package ru.renrevia.utils.extensions

import io.ktor.http.Url

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

import kotlinx.serialization.json.Json

import ru.renrevia.ktor.JwtPayload
import ru.renrevia.utils.logger.logv

/**
 * Returns null if the token does not split into exactly three dot-separated parts, or if the
 * middle part fails Base64url decoding or JSON parsing. Unknown claims are ignored.
 */
@OptIn(ExperimentalEncodingApi::class)
internal fun String.decodeJwt(): JwtPayload? {
    val token = this
    return try {
        val json = Json { ignoreUnknownKeys = true }
        val parts = token.split(".")
        if (parts.size != 3) {
            logv("Неверный формат JWT, token = $token")
            return null
        }
        val payloadBase64 = parts[1]
        // JWT parts usually omit '=' padding, so PRESENT_OPTIONAL accepts both padded and unpadded
        // input.
        val payloadJson = Base64.UrlSafe.withPadding(Base64.PaddingOption.PRESENT_OPTIONAL)
            .decode(payloadBase64).decodeToString()
        json.decodeFromString(JwtPayload.serializer(), payloadJson)
    } catch (e: Throwable) {
        logv("Ошибка декодирования JWT: ${e.message}")
        null
    }
}

fun containsHtmlTags(input: String): Boolean {
    if (input.isBlank()) return false

    // Регулярное выражение для обнаружения HTML-тегов
    val htmlTagRegex = "</?[a-zA-Z][^>]*>".toRegex()

    // Дополнительные паттерны для более надежного обнаружения
    val additionalPatterns = listOf(
        // Обнаружение сущностей HTML (например, &nbsp;)
        "&[a-zA-Z][a-zA-Z0-9]*;|&#[0-9]+;|&#x[0-9a-fA-F]+;".toRegex()
    )

    // True for "<b>", "</p>", "&amp;" or "&#39;"; "a < b" alone gives false.
    return htmlTagRegex.containsMatchIn(input) ||
            additionalPatterns.any { it.containsMatchIn(input) }
}


fun Url.nonBlankValues(): List<String> {
    // Empty or whitespace-only segments, such as those left by doubled or trailing slashes, are
    // dropped.
    return pathSegments.filter { it.isNotBlank() }
}
