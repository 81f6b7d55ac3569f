/*
 * Serializable payload of optional referrer, store and package name, each defaulting to null.
 */
package ru.renrevia.data.analytics

import kotlinx.serialization.Serializable

@Serializable
class KtorInstallInfoRequest(
    val referrer: String? = null,
    val store: String? = null,
    val packageName: String? = null
)
