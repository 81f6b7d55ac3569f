/*
 * Serializable install-info request; all three fields are nullable and default to null when not
 * set.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

@Serializable
class KtorInstallInfoRequest(
    val referrer: String? = null,
    val store: String? = null,
    val packageName: String? = null
)
