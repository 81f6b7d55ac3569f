package ru.renrevia.presentation.viewmodels.cart

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Waits two seconds, drops the pending clear job and then confirms clearing the cart
 */
suspend fun CartViewModel.clearCartWithDelay() {
    delay(2000)
    clearCartJob?.cancel()
    clearCartJob = null
    // Launched in viewModelScope, not in this coroutine, so cancelling clearCartJob above does not
    // stop the confirmation.
    viewModelScope.launch {
        confirmClearCart()
    }
}
