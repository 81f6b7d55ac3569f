/*
 * Carries a nullable order id for a repeat-order request.
 */
package ru.renrevia.screen.orderdetails.data.model

data class PutOrderRepeatRequest (val orderId : String?)
