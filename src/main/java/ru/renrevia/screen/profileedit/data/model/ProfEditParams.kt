/*
 * Data-layer profile edit fields, all nullable, mirroring the domain class field for field.
 */
package ru.renrevia.screen.profileedit.data.model

data class ProfEditParams(
    val birthday: String?,
    val email: String?,
    val gender: String?,
    val name: String?
)
