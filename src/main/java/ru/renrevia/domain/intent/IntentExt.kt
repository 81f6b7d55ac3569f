/*
 * Classifies an Android Intent as an IntentType by checking, in order, a JSON "message" extra, a
 * "shortcut" extra, then a data path. The first matching branch wins, and bad input yields Unknown
 * instead of throwing.
 */
package ru.renrevia.domain.intent

import android.content.Intent
import kotlinx.serialization.json.Json
import ru.renrevia.domain.core.Message

fun Intent.parseIntent(): IntentType {
    return when {
        // An undecodable message gives Unknown, and the shortcut and deeplink checks are not
        // tried.
        extras?.getString("message") != null ->
            runCatching { Json.decodeFromString<Message>(extras?.getString("message") ?: "") }
                .getOrNull()
                ?.let { IntentType.Push(it) }
                ?: IntentType.Unknown

        getStringExtra("shortcut") != null -> {
            // Any shortcut value outside these four returns Unknown early.
            val type = when (getStringExtra("shortcut") ?: return IntentType.Unknown) {
                "favorites" -> ShortcutType.Favorites
                "search" -> ShortcutType.Search
                "orders" -> ShortcutType.Orders
                "last_order" -> ShortcutType.LastOrder
                else -> return IntentType.Unknown
            }
            IntentType.Shortcut(type)
        }

        // The whole URI string is kept, not just its path.
        data?.encodedPath != null -> IntentType.Deeplink(data.toString())
        else -> IntentType.Unknown
    }
}
