package unnamed

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

/**
 * Waits for the initial load, then sends [DelayedEvent] after a short delay.
 */
internal suspend fun ScreenViewModel.awaitLoadAndSendEvent() {
    // The 50 ms delay starts only after loadGate completes.
    loadGate.await()
    delay(50.milliseconds)
    sendEvent(DelayedEvent())
}

/**
 * Opens [ItemsRoute] when items were loaded, otherwise [EmptyItemsRoute]; a failed load counts as empty.
 */
internal suspend fun ScreenViewModel.navigateByLoadedItems() {
    val items = itemsRepository.loadItems().getOrNull()
    if (!items.isNullOrEmpty()) {
        Navigator.navigate(ItemsRoute, false)
    } else {
        Navigator.navigate(EmptyItemsRoute(false), false)
    }
}

/**
 * Sends [FlagEvent] when the flag check succeeds with `true`.
 */
internal suspend fun ScreenViewModel.sendFlagEventIfSet() {
    // A failed check gives null, which counts as false, so no event is sent.
    val isSet = flagSource.checkFlag().getOrNull()
    if (isSet ?: false) {
        sendEvent(FlagEvent)
    }
}
