/*
 * Enumerates four background styles; it is a plain tag with no data or behaviour.
 */
package ru.renrevia.domain.profile.viewtype

enum class BackgroundType {
    WhiteBackground,
    SecondaryBackground,
    UpWhiteBackground10Round,
    DownWhiteBackground10Round
}
