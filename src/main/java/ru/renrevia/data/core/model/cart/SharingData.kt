/*
 * Keeps an order's number, sum, planned shipping date, pharmacy and address, and renders them
 * either as query parameters or as share text obtained from MRString.
 */
package ru.renrevia.data.core.model.cart

import ru.renrevia.utils.dateFormatIso8601
import ru.renrevia.utils.managers.resourses.MRString

data class SharingData(
    val plannedEndShippedDate: String?,
    val number: String,
    val sum: Float,
    val pharmacyId: String?,
    val autoDestAddr: String?
) {

    /**
     * Builds query parameters without a leading '?'; values are appended as they are, a missing one
     * as empty.
     */
    fun getLinkString(): String {
        val sb = StringBuilder()
        sb.append("orderNum=$number")
        sb.append("&orderSum=$sum")
        // A null date goes in as an empty string, and a null formatting result also becomes empty.
        sb.append("&orderDate=${dateFormatIso8601(plannedEndShippedDate ?: "", "dd.MM.yyyy") ?: ""}")
        sb.append("&pharmacyId=${pharmacyId ?: ""}")

        return sb.toString()

    }

    fun getTextShared(resMr: MRString): String {
        // This local shadows the Float property; Float.toString gives, for example, "150.0" for
        // 150f.
        val sum = sum.toString()
        val date = dateFormatIso8601(plannedEndShippedDate ?: "", "dd MMMM yyyy") ?: ""
        return resMr.getOrderSharingText(number, sum, date, autoDestAddr ?: "")
    }
}
