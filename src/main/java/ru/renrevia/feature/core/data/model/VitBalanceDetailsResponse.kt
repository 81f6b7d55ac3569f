package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

/**
 * The user's bonus point balance, when points were last credited and when unspent points are wiped.
 */
@Serializable
data class VitBalanceDetailsResponse(
    val vitBalance: Int? = null,
    val lastVitCredited: String? = null,
    val wipeBorder: String? = null,
)
