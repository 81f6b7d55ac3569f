/*
 * Supplies apiModule's singleton creator for AutoDestApiKmm, constructing it with no arguments and
 * no container lookups.
 */
package ru.renrevia.di.modules

import org.kodein.di.bindings.NoArgBindingDI
import ru.renrevia.data.core.api.autodest.AutoDestApiKmm

internal object AutoDestApiKmmBinding: Function1<NoArgBindingDI<Any>, AutoDestApiKmm> {
    override fun invoke(
        binding: NoArgBindingDI<Any>
    ): AutoDestApiKmm = AutoDestApiKmm()
}
