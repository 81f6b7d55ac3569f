/*
 * Lists gender options; NotSpecified is declared first, so its ordinal is zero.
 */
package ru.renrevia.data.core.model.profile

enum class GenderEnum {
    NotSpecified, Male, Female
}
