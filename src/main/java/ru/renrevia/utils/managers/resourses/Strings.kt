package ru.renrevia.utils.managers.resourses

import android.content.Context
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The older layers' texts by resource name: `Strings["key"]` or `Strings.get("key", args)` reads the
 * app's string of that name, formatted with the arguments.
 */
object Strings : KoinComponent {
    private val context: Context get() = get()

    operator fun get(key: String, vararg args: Any?): String {
        val id = context.resources.getIdentifier(key, "string", context.packageName)
        return if (args.isEmpty()) context.getString(id) else context.getString(id, *args)
    }

    fun getString(key: String): String = get(key)
}
