/*
 * Holds the amount read from the "vitamins/getAmount" reply.
 */
package ru.renrevia.screen.cart.data.model.response

class GetVitaminsAmountResponse(val amount: Int)
