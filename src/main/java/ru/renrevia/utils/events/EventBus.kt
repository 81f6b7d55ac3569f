package ru.renrevia.utils.events

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import ru.renrevia.utils.logger.logv

object EventBus {
    private val mutableEvents = MutableSharedFlow<GlobalEvent>(
        replay = 1,
        extraBufferCapacity = 5
    )

    val events = mutableEvents.asSharedFlow()

    fun send(event: GlobalEvent) {
        logv("Event bus send event: $event")
        // Never suspends; if collectors leave the buffer full, the event is silently dropped.
        mutableEvents.tryEmit(event)
    }
}
