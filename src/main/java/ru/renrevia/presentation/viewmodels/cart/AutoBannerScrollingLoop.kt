/*
 * Emits Unit on sideEffects every five seconds, starting after an initial delay, until the given
 * scope stops being active.
 */
package ru.renrevia.presentation.viewmodels.cart

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun CartViewModelKmm.autoBannerScrollingLoop(scope: CoroutineScope) {
    delay(5000)
    while (true) {
        sideEffects.emit(Unit)
        if (!scope.isActive) break
        delay(5000)
    }
}
