/*
 * Holds optional label text and color for password strength; both default to null.
 */
package ru.renrevia.domain.profile

data class StrengthPasswordModel(
    val strengthPasswordText: String? = null,
    val textColor: Int? = null,
)
