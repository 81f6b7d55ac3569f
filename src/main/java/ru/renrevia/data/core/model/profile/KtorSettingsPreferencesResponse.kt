/*
 * Serializable settings values where a missing firstOrderDiscount decodes as 0 and the two other
 * missing fields decode as null.
 */
package ru.renrevia.data.core.model.profile

import kotlinx.serialization.Serializable

@Serializable
class KtorSettingsPreferencesResponse(
    val referralProgramParentReward: Int? = null,
    val firstOrderDiscount: Int? = 0,
    val supportPhone: String? = null
)
