/*
 * Maps profile data between the API models, the Room row and the domain Prof. The API models have
 * no phone or avatar field, so both come from the saved ProfileRoom when one is given. Without a
 * saved row, phone becomes empty and avatarPath becomes null. Gender strings turn into the
 * Prof.GENDER enum through toGender, and toDb stores the enum's code instead.
 */
package ru.renrevia.screen.profile.data.converter

import ru.renrevia.screen.profile.data.model.ProfApiEntity
import ru.renrevia.screen.profile.data.model.UserInfoApiEntity
import ru.renrevia.screen.profile.db.ProfileRoom
import ru.renrevia.screen.profile.domain.model.Prof
import ru.renrevia.utils.Utils

private const val DATE_FORMATTER = "dd.MM.yyyy"

fun ProfApiEntity.toDomain(saved: ProfileRoom?): Prof = Prof(
    phone = saved?.phone ?: "",
    birthday = birthday,
    email = email,
    gender = gender.toGender(),
    name = name,
    avatarPath = saved?.avatarPath
)

fun UserInfoApiEntity.toDomain(saved: ProfileRoom? = null): Prof = Prof(
    phone = saved?.phone ?: "",
    birthday = Utils.dateFormatIso8601(birthDate, DATE_FORMATTER) ?: "",
    email = email ?: "",
    gender = (gender ?: "").toGender(),
    name = fio ?: "",
    avatarPath = saved?.avatarPath
)

fun ProfileRoom.toDomain() = Prof(
    phone = phone,
    birthday = birthday,
    email = email,
    gender = gender.toGender(),
    name = name,
    avatarPath = avatarPath
)

fun Prof.toDb() = ProfileRoom(
    phone = phone,
    birthday = birthday,
    email = email,
    gender = gender.code,
    name = name,
    avatarPath = avatarPath
)

/**
 * Matching is exact and case-sensitive, so for example "male" or "" gives NOT_SPECIFIED.
 */
private fun String.toGender(): Prof.GENDER = when (this) {
    "M", "Male" -> Prof.GENDER.MALE
    "F", "Female" -> Prof.GENDER.FEMALE
    else -> Prof.GENDER.NOT_SPECIFIED
}
