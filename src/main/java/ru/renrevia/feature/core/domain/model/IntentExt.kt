/*
 * Sorts an incoming Android intent into a push, shortcut, deeplink or unknown launch. The checks
 * run in order, so a message extra wins over a shortcut, and a shortcut wins over intent data.
 */
package ru.renrevia.feature.core.domain.model

import android.content.Intent
import ru.renrevia.domain.intent.ShortcutType
import kotlinx.serialization.decodeFromString

/**
 * Мапит интент приложения к своей обертке, понятной приложению.
 */
fun parseIntent(intent: Intent): IntentType {
    return when {
        intent.extras?.getString("message") != null -> {
            val message = runCatching {
                // A message that fails to decode is caught here and yields Unknown.
                json.decodeFromString<Message>(intent.extras?.getString("message") ?: "")
            }.getOrNull()
            if (message == null) {
                IntentType.Unknown
            } else {
                IntentType.Push(message)
            }
        }
        intent.getStringExtra("shortcut") != null -> {
            // An unrecognized shortcut name returns Unknown from the whole function.
            val shortcutType = when (intent.getStringExtra("shortcut")) {
                "last_order" -> ShortcutType.LastOrder
                "orders" -> ShortcutType.Orders
                "favorites" -> ShortcutType.Favorites
                "search" -> ShortcutType.Search
                else -> return IntentType.Unknown
            }
            IntentType.Shortcut(shortcutType)
        }
        // The intent needs data with an encoded path, and the full URI string is kept.
        intent.data?.encodedPath != null -> IntentType.Deeplink(intent.data.toString())
        else -> IntentType.Unknown
    }
}
