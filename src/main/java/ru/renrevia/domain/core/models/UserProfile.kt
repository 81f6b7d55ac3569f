/*
 * Immutable user account snapshot: contact details, counters for favorites, messages, comparisons
 * and prescriptions, order flags and optional discounts.
 */
package ru.renrevia.domain.core.models

import ru.renrevia.data.core.model.profile.UserDiscount

/**
 * Email verification and phone-change permission default to false when omitted; userDiscounts may
 * be null.
 */
data class UserProfile(
    val phone: String,
    val birthday: String,
    val email: String,
    val gender: Gender,
    val name: String,
    val emailVerified: Boolean = false,
    val dateWhenCanChangePhone: String,
    val isPossibleChangingPhone: Boolean = false,
    val favoritesCount: Int,
    val unreadMessagesCount: Int,
    val compareItemsCount: Int,
    val mnogoRuCardId: String,
    val hasOrders: Boolean,
    val hasPrescriptions: Boolean,
    val prescriptionsCount: Int,
    val userDiscounts: UserDiscount?
)
