/*
 * Picks one of two alert strings by the prescription flag, using the pharmacy-prescription text
 * when it is true.
 */
package ru.renrevia.productdetail.presentation.view

import android.content.Context
import kotlin.jvm.JvmStatic
import ru.renrevia.R

object PrescriptionProviders {
    @JvmStatic
    fun getTitle(context: Context, prescription: Boolean): String {
        return if (prescription) context.getString(R.string.pharmacy_prescription_alert)
        else context.getString(R.string.prescription_alert)
    }
}
