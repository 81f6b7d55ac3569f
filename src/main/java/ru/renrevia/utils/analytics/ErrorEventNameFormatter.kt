/*
 * Function object that capitalizes the first letter of an event name using the device's default
 * locale.
 */
package ru.renrevia.utils.analytics

import java.util.Locale

object ErrorEventNameFormatter : (String) -> CharSequence {
    override fun invoke(eventName: String): CharSequence {
        return eventName.capitalize(Locale.getDefault())
    }

}
