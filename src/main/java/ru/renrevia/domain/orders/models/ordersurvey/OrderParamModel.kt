/*
 * Carries an order number with a callback that defaults to doing nothing.
 */
package ru.renrevia.domain.orders.models.ordersurvey

class OrderParamModel(
    val orderNum : String,
    val callback : () -> Unit = {}
)
