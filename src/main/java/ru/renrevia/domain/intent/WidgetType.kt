/*
 * Closed set of widget targets; OrderDetail, a plain class, compares by identity.
 */
package ru.renrevia.domain.intent

sealed class WidgetType {
    data object VitaminsInfo : WidgetType()
    class OrderDetail(val id: String) : WidgetType()
    data object MainScreen : WidgetType()
}
