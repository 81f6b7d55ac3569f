/*
 * Supplies apiModule's singleton creator for NotificationsApi, constructing it with no arguments
 * and leaving the binding context unused.
 */
package ru.renrevia.di.modules

import org.kodein.di.bindings.NoArgBindingDI
import ru.renrevia.data.core.api.notifications.NotificationsApi

internal object NotificationsApiBinding: Function1<NoArgBindingDI<Any>, NotificationsApi> {
    override fun invoke(
        binding: NoArgBindingDI<Any>
    ): NotificationsApi = NotificationsApi()
}
