/*
 * Holds the flag read from the "user/needRate" reply.
 */
package ru.renrevia.screen.cart.data.model.response

class UserNeedRateResponse(val needRate: Boolean)
