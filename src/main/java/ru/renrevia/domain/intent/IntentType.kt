/*
 * Possible results of intent parsing: unknown, a decoded push message, a shortcut type or a
 * deeplink URL string.
 */
package ru.renrevia.domain.intent

import ru.renrevia.domain.core.Message

sealed class IntentType {
    object Unknown : IntentType()

    class Push(val message: Message) : IntentType()

    class Shortcut(val type: ShortcutType) : IntentType()

    class Deeplink(val url: String) : IntentType()
}
