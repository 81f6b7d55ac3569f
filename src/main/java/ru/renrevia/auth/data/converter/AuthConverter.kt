/*
 * Maps sign-in response data to the domain model, then maps the domain model to a profile, turning
 * null optional fields into empty strings.
 */
package ru.renrevia.auth.data.converter

import ru.renrevia.auth.data.model.SignInResponseData
import ru.renrevia.auth.domain.model.SignInResponse
import ru.renrevia.screen.profile.domain.model.Prof

fun SignInResponseData.toDomain() = SignInResponse(
    id = id,
    phone = phone,
    gender = gender,
    birthday = birthday,
    name = name,
    email = email
)

fun SignInResponse.toProfile() = Prof(
    phone = phone,
    birthday = birthday.orEmpty(),
    email = email.orEmpty(),
    gender = Prof.GENDER.values().firstOrNull { it.code == gender } ?: Prof.GENDER.NOT_SPECIFIED,
    name = name.orEmpty()
)
