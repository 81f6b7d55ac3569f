/*
 * Carries a profile payload decoded with kotlinx.serialization, keeping dates as raw strings;
 * every property defaults to null, so keys missing from the input decode to null instead of
 * failing.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

/**
 * The generated serializer needs GenderEnum and UserDiscountResponse to be serializable as well.
 */
@Serializable
data class ProfResponse(
    val fio: String? = null,
    val birthDate: String? = null,
    val gender: GenderEnum? = null,
    val email: String? = null,
    val emailVerified: Boolean? = null,
    val favoritesCount: Int? = null,
    val unreadMessagesCount: Int? = null,
    val compareItemsCount: Int? = null,
    val mnogoRuCardId: String? = null,
    val hasOrders: Boolean? = null,
    val hasPrescriptions: Boolean? = null,
    val prescriptionsCount: Int? = null,
    val allowPhoneChangingDate: String? = null,
    val userDiscounts: UserDiscountResponse? = null,
)
