package ru.renrevia.domain.orders

import ru.renrevia.utils.managers.resourses.Strings

class OrderStatusConst

/**
 * Created and CallMaded share one label; an unrecognised status gives an empty string.
 */
fun localizeStatus(status: String): String {
    return when (status) {
        "Created", "CallMaded" -> Strings.b("callMaded")
        "AsmListReady" -> Strings.b("asmListReady")
        "OnDepot" -> Strings.b("onDeport")
        "Delivering" -> Strings.b("delivering")
        "Shipped" -> Strings.b("shipped")
        "Received" -> Strings.b("received")
        "HasReturn" -> Strings.b("hasReturn")
        "Deleted" -> Strings.b("deleted")
        else -> ""
    }
}
