/*
 * Each colour property looks up its resource again on every read. It uses a context that Koin
 * supplies on the first read and keeps after that, so Koin must be started before any colour is
 * asked for.
 */
package ru.renrevia.utils.managers.resourses

import android.content.Context
import androidx.core.content.ContextCompat
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import ru.renrevia.R

/**
 * The older screens' colours, as colour values read from the app's colour resources.
 */
class MRColor : KoinComponent {
    private val context: Context by lazy { get() }

    private fun color(id: Int): Int = ContextCompat.getColor(context, id)

    val vitMinusColor: Int get() = color(R.color.color_vitamins_minus)
    val vitPlusColor: Int get() = color(R.color.color_vitamins_plus)
    val accentPrimaryColor: Int get() = color(R.color.text_accent_color)
    val accentSecondaryColor: Int get() = color(R.color.text_accent2_color)
    val primaryColor: Int get() = color(R.color.color_primary)
    val errorColor: Int get() = color(R.color.color_red)
    val warningColor: Int get() = color(R.color.red_warning)
    /**
     * The three password-strength colours reuse the error, warning and green resources, so weak
     * matches errorColor and medium matches warningColor.
     */
    val weekPasswordColor: Int get() = color(R.color.color_red)
    val mediumPasswordColor: Int get() = color(R.color.red_warning)
    val strongPasswordColor: Int get() = color(R.color.color_green)
}
