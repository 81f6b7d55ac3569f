/*
 * Enumerates the bottom navigation tabs that NavParams can target.
 */
package ru.renrevia.utils.managers.navigation.models

enum class BottomTab {
    RENREVIA,
    DISCOUNT,
    CART,
    MAP,
    FAVORITE,
    PROFILE,
}
