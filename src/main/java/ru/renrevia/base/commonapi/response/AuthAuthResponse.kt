package ru.renrevia.base.commonapi.response

import na.c_2

data class AuthAuthResponse(
    @field:c_2("userId")
    val userId: String?,
    @field:c_2("token")
    val token: String?,
    @field:c_2("custPhone")
    val custPhone: String?,
    @field:c_2("townId")
    val townId: String?,
    @field:c_2("autoDestId")
    val autoDestId: String?,
    @field:c_2("lifetimeInMinutes")
    val lifetimeInMinutes: Long?
)
