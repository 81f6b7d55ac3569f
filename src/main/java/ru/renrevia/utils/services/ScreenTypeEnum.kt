package ru.renrevia.utils.services

/**
 * The screen the profile reminder is timed on.
 */
enum class ScreenTypeEnum {
    Main, Search
}
