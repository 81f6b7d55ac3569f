/*
 * Maps raw order status codes to localized text through Strings keys.
 */
package ru.renrevia.domain.orders

import ru.renrevia.utils.managers.resourses.Strings

class OrderStatusConst

fun localizeStatus(status: String): String {
    // Created and CallMaded share one label; unrecognized or differently cased statuses give an
    // empty string.
    return when (status) {
        "Created", "CallMaded" -> Strings.get("callMaded")
        "AsmListReady" -> Strings.get("asmListReady")
        "OnDepot" -> Strings.get("onDeport")
        "Delivering" -> Strings.get("delivering")
        "Shipped" -> Strings.get("shipped")
        "Received" -> Strings.get("received")
        "HasReturn" -> Strings.get("hasReturn")
        "Deleted" -> Strings.get("deleted")
        else -> ""
    }
}
