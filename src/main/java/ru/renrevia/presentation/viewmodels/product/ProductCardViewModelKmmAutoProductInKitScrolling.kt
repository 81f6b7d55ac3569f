/*
 * Emits a kit scroll event every five seconds, first after a five-second wait, until the scope
 * stops being active.
 */
package ru.renrevia.presentation.viewmodels.product

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun autoProductInKitScrolling(scope: CoroutineScope, viewModel: ProductCardViewModelKmm) {
    delay(5000L)
    while (true) {
        viewModel.kitScrollEvents.emit(Unit)
        if (!scope.isActive) break
        delay(5000L)
    }
}
