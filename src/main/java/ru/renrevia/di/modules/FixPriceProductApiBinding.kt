/*
 * Supplies apiModule's singleton creator for FixPriceProductApi, constructing it with no arguments
 * and leaving the binding context unused.
 */
package ru.renrevia.di.modules

import org.kodein.di.bindings.NoArgBindingDI
import ru.renrevia.data.category.api.FixPriceProductApi

internal object FixPriceProductApiBinding: Function1<NoArgBindingDI<Any>, FixPriceProductApi> {
    override fun invoke(
        binding: NoArgBindingDI<Any>
    ): FixPriceProductApi = FixPriceProductApi()
}
