/*
 * Unwraps a UserNeedRateResponse to just its needRate value.
 */
package ru.renrevia.screen.cart.data.model.converter

import ru.renrevia.screen.cart.data.model.response.UserNeedRateResponse

fun UserNeedRateResponse.convert() = needRate
