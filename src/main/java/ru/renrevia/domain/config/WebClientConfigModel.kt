/*
 * Value holding a web client's URL, user agent and string-keyed cookie map.
 */
package ru.renrevia.domain.config

data class WebClientConfigModel(
    val url: String,
    val userAgent: String,
    val cookies: Map<String, String>,
)
