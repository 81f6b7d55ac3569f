/*
 * Bottom tabs of the main screen; the router maps each one to a section navigation action.
 */
package ru.renrevia.screen.main.presentation.router

enum class MainBottomTab {
    RENREVIA, SALE, CART, FAVORITE, MAP, PROFILE
}
