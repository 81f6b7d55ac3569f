/*
 * Broadcasts app-wide events to every collector of a shared flow. The banner overloads bypass the
 * flow and hand the banner straight to ErrorBannerPresenter. Events sent while nothing is
 * collecting are lost.
 */
package ru.renrevia.utils.events

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.utils.logger.logv
import unnamed.ErrorBannerPresenter

object EventBus {
    /**
     * With replay = 0 a late collector misses earlier events, and up to 5 events can wait for slow
     * collectors.
     */
    private val mutableEvents = MutableSharedFlow<GlobalEvent>(
        replay = 0,
        extraBufferCapacity = 5
    )

    val events = mutableEvents.asSharedFlow()

    fun send(event: GlobalEvent) {
        logv("Event bus send event: $event")
        // tryEmit never suspends. If 5 events are already waiting for a slow collector, it returns
        // false and the event is dropped without a log.
        mutableEvents.tryEmit(event)
    }

    /** The older callers' names: send, and a banner the banner manager accepted goes to the presenter. */
    fun post(event: GlobalEvent) = send(event)
    fun sendEvent(event: GlobalEvent) = send(event)
    fun send(banner: ErrorBannerData) = ErrorBannerPresenter.showBanner(banner)
    fun post(banner: ErrorBannerData) = send(banner)
    fun publish(banner: ErrorBannerData) = send(banner)
    fun showError(error: ErrorBannerData) = send(error)
    fun notifyNoInternet(banner: ErrorBannerData) = send(banner)
    fun emitErrorCritical(banner: ErrorBannerData) = send(banner)
}
