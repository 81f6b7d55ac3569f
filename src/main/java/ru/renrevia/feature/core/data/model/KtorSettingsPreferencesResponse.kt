/*
 * Serializable settings preferences in which a missing firstOrderDiscount decodes as 0 and the
 * other missing fields decode as null.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

@Serializable
class KtorSettingsPreferencesResponse(
    val referralProgramParentReward: Int? = null,
    val firstOrderDiscount: Int? = 0,
    val supportPhone: String? = null,
)
