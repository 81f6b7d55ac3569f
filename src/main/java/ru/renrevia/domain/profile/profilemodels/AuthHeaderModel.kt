/*
 * Holds an optional name, phone and email, each defaulting to null.
 */
package ru.renrevia.domain.profile.profilemodels

data class AuthHeaderModel(
    val name: String? = null,
    val phone: String?= null,
    val email: String?= null
)
