/*
 * The launch reasons the app understands, each with its own payload.
 */
package ru.renrevia.feature.core.domain.model

import ru.renrevia.domain.intent.ShortcutType

sealed class IntentType {
    object Unknown: IntentType()
    class Push(val message: Message): IntentType()
    class Shortcut(val type: ShortcutType): IntentType()
    class Deeplink(val url: String): IntentType()
}
