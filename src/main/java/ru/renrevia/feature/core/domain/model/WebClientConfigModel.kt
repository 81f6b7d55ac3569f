/*
 * Bundles a page address, user agent and cookie map for a web client.
 */
package ru.renrevia.feature.core.domain.model

data class WebClientConfigModel(
    val url: String,
    val userAgent: String,
    val cookies: Map<String, String>
)
