package ru.renrevia.utils.managers.resourses

import android.content.Context
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.renrevia.R

/**
 * The older screens' texts, read from the app's string resources on each access.
 */
class MRString : KoinComponent {
    private val context: Context by inject()

    private fun text(id: Int): String = context.getString(id)

    val errorEmpty: String get() = text(R.string.errorEmpty)

    val noInternetConnection: String get() = text(R.string.no_internet_connection)
}
