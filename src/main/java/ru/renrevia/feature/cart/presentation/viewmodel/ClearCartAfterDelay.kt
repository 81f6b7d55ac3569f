/*
 * Waits two seconds, cancels and drops any pending clear-cart job, then starts the clear in a new
 * viewModelScope coroutine.
 */
package ru.renrevia.feature.cart.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun CartViewModel.clearCartAfterDelay() {
    delay(2000L.milliseconds)

    clearCartJob?.cancel()
    clearCartJob = null

    viewModelScope.launch {
        confirmClearCartBody()
    }
}
