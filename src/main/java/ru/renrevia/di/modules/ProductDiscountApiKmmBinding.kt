/*
 * Supplies apiModule's singleton creator for ProductDiscountApiKmm, constructing it with no
 * arguments, so it depends on no other binding in the container.
 */
package ru.renrevia.di.modules

import org.kodein.di.bindings.NoArgBindingDI
import ru.renrevia.data.discounts.api.productdiscount.ProductDiscountApiKmm

internal object ProductDiscountApiKmmBinding: Function1<NoArgBindingDI<Any>, ProductDiscountApiKmm> {
    override fun invoke(
        binding: NoArgBindingDI<Any>
    ): ProductDiscountApiKmm = ProductDiscountApiKmm()
}
