/*
 * Supplies apiModule's singleton creator for CityApiImpl, calling its no-argument constructor and
 * ignoring the binding context.
 */
package ru.renrevia.di.modules

import org.kodein.di.bindings.NoArgBindingDI
import ru.renrevia.data.city.api.CityApiImpl

internal object CityApiImplBinding: Function1<NoArgBindingDI<Any>, CityApiImpl> {
    override fun invoke(
        binding: NoArgBindingDI<Any>
    ): CityApiImpl = CityApiImpl()
}
