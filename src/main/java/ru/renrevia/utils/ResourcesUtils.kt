/*
 * Reads plural strings from resources. When the requested language differs from the current one,
 * the locale variant switches the JVM default locale and the configuration to it, reads the string
 * through a configuration context, and then switches both back.
 */
package ru.renrevia.utils

import android.content.Context
import java.util.Locale

fun Context.getQuantityStringInLocale(
    locale: Locale,
    pluralId: Int,
    quantity: Int,
    vararg formatArgs: Any?
): String {
    val configuration = resources.configuration
    val originalLocale = configuration.locales[0]

    if (originalLocale.language != locale.language) {
        // Set default locale.
        Locale.setDefault(locale)
        configuration.setLocale(locale)
    }
    // When the languages already match, the context is built from the unchanged configuration.
    val localizedContext = this.createConfigurationContext(configuration)
    val quantityString = localizedContext.resources.getQuantityString(pluralId, quantity, *formatArgs)

    if (originalLocale.language != locale.language) {
        // Restore the original locale
        Locale.setDefault(originalLocale)
        configuration.setLocale(originalLocale)
    }
    return quantityString
}

fun Context.getQuantityString2(id: Int, quantity: Int, vararg format: Any?): String {
    return resources.getQuantityString(id, quantity, *format)
}
