/*
 * Supplies apiModule's singleton creator for PrDiscountApiKmm, calling its no-argument constructor
 * without resolving other instances.
 */
package ru.renrevia.di.modules

import org.kodein.di.bindings.NoArgBindingDI
import ru.renrevia.data.core.api.prdiscount.PrDiscountApiKmm

internal object PrDiscountApiKmmBinding: Function1<NoArgBindingDI<Any>, PrDiscountApiKmm> {
    override fun invoke(
        binding: NoArgBindingDI<Any>
    ): PrDiscountApiKmm = PrDiscountApiKmm()
}
