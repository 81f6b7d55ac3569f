/*
 * Serializable data the widget renders: a vitamins balance, possibly null, and order rows.
 */
package ru.renrevia.widget

import java.io.Serializable

data class WidgetModel(
    val vitamins: Int?,
    val orderInfo: List<WidgetOrderInfo>
) : Serializable
