package ru.renrevia.domain.core.models

/**
 * All fields are non-null; the mapper fills absent values with empty strings or false.
 */
data class AnnouncementModel (
    val id: String,
    val title: String,
    val text: String,
    val active: Boolean
)

// Место показа объявления в корзине
const val ANNOUNCEMENT_CART_PLACE = "Cart"
