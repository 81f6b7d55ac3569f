/*
 * Exposes a one-shot back event that ScannerActivity observes to close itself, and back fires it.
 */
package ru.renrevia.scanner.presentation.viewmodel

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call

/**
 * @property backEvent действие при вызове [back]
 */
class ScannerViewModel : BaseViewModel() {

    val backEvent = SingleLiveEvent<Unit>()

    fun back() {
        backEvent.call()
    }
}
