/*
 * Supplies apiModule's singleton creator for ProductVitsApiKmm, built with its no-argument
 * constructor while ignoring the binding context it receives.
 */
package ru.renrevia.di.modules

import org.kodein.di.bindings.NoArgBindingDI
import ru.renrevia.data.discounts.api.productvits.ProductVitsApiKmm

internal object ProductVitsApiKmmBinding: Function1<NoArgBindingDI<Any>, ProductVitsApiKmm> {
    override fun invoke(
        binding: NoArgBindingDI<Any>
    ): ProductVitsApiKmm = ProductVitsApiKmm()
}
