/*
 * Pointer-input handler with an empty body, so it sets up no gesture detection of its own.
 */
package ru.renrevia.androidApp.navigation

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

// Обработчик ввода без действий
internal object NoTapHandler : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {}
}
