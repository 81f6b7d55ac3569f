/*
 * Root screen events are to retry the session start, check the destination, or set one from a
 * deeplink.
 */
package ru.renrevia.domain.root.models

import ru.renrevia.domain.deeplink.DeeplinkDestination

sealed class RootScreenEvent {
    data object RepeatStartSession : RootScreenEvent()
    data object CheckDestination : RootScreenEvent()
    class SetDestinationFromDeeplink(val destination: DeeplinkDestination) : RootScreenEvent()
}
