/*
 * Names the two theme modes, dark and light, that can be chosen.
 */
package ru.renrevia.domain.config

enum class ThemeModeEnum {
    DarkTheme,
    LightTheme
}
