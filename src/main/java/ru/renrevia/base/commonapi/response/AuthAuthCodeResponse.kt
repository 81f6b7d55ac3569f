package ru.renrevia.base.commonapi.response

import na.c_2

data class AuthAuthCodeResponse(
    @field:c_2("nextAttemptDelayMs")
    val nextAttemptDelayMs: Long?,
    @field:c_2("newUser")
    val newUser: Boolean?
)
