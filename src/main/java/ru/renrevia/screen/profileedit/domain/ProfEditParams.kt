/*
 * Domain-side profile edit fields, all nullable, converted to and from the data model.
 */
package ru.renrevia.screen.profileedit.domain

data class ProfEditParams(
    val birthday: String?,
    val email: String?,
    val gender: String?,
    val name: String?
)
