package ru.renrevia.screen.profile.data.model

data class ProfApiEntity(
    val birthday: String,
    val email: String,
    val gender: String,
    val name: String
)
