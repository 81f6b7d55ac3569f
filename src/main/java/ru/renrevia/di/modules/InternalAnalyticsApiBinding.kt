/*
 * Supplies apiModule's singleton creator for InternalAnalyticsApi, constructing it with no
 * arguments, so it has no dependencies on other bindings.
 */
package ru.renrevia.di.modules

import org.kodein.di.bindings.NoArgBindingDI
import ru.renrevia.data.core.api.internalanalytics.InternalAnalyticsApi

internal object InternalAnalyticsApiBinding: Function1<NoArgBindingDI<Any>, InternalAnalyticsApi> {
    override fun invoke(
        binding: NoArgBindingDI<Any>
    ): InternalAnalyticsApi = InternalAnalyticsApi()
}
