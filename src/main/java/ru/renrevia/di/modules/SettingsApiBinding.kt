/*
 * Supplies apiModule's singleton creator for SettingsApi, calling its no-argument constructor and
 * leaving the binding context unused.
 */
package ru.renrevia.di.modules

import org.kodein.di.bindings.NoArgBindingDI
import ru.renrevia.data.core.api.settings.SettingsApi

internal object SettingsApiBinding: Function1<NoArgBindingDI<Any>, SettingsApi> {
    override fun invoke(
        binding: NoArgBindingDI<Any>
    ): SettingsApi = SettingsApi()
}
