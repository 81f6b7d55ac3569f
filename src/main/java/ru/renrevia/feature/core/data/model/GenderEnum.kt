/*
 * Enumerates gender values, with NotSpecified alongside male and female.
 */
package ru.renrevia.feature.core.data.model

enum class GenderEnum{
    NotSpecified,Male,Female
}
