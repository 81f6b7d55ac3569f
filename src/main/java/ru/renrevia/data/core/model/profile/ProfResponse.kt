/*
 * Holds a user's profile as decoded by kotlinx.serialization. Every property is nullable with a
 * null default, so a missing key or an explicit JSON null both decode to null instead of failing.
 */
package ru.renrevia.data.core.model.profile

import kotlinx.serialization.Serializable

/**
 * Nested discounts decode as UserDiscountResponse, which uses the same all-nullable pattern.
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
    val userDiscounts: UserDiscountResponse? = null
)
