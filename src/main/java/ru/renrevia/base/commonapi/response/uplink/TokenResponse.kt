package ru.renrevia.base.commonapi.response.uplink

import na.c_2

/**
 * lifetimeInMinutes is in minutes. For example, 30 is 1,800,000 ms when compared with a
 * millisecond clock.
 */
class TokenResponse {

    @c_2("token")
    val token: String? = null

    @c_2("lifetimeInMinutes")
    val lifetimeInMinutes: Int? = null

}
