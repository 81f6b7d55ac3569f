/*
 * Gathers the profile's city, contacts, unread count, discounts and vitsBalans in one value.
 */
package ru.renrevia.domain.profile.profilemodels

import ru.renrevia.data.core.model.profile.UserDiscount

/**
 * ProfileItem() yields an empty city, null contacts and discounts, zero counts and false.
 */
data class ProfileItem(
    val city: String = "",
    val userName: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val unreadMessageCount: Int = 0,
    val userDiscounts: UserDiscount? = null,
    val vitsBalans: Int = 0,
    val isWipeVits: Boolean = false
)
