package ru.renrevia.screen.profile.data.model

data class UserInfoApiEntity(
    val fio: String?,
    val birthDate: String?,
    val gender: String?,
    val email: String?,
    val emailVerified: Boolean?,
    val favoritesCount: Int?,
    val mnogoRuCardId: String
)
