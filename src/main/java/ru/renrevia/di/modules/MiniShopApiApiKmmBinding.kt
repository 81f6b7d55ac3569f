/*
 * Supplies apiModule's singleton creator for MiniShopApiApiKmm, built with its no-argument
 * constructor and no container lookups.
 */
package ru.renrevia.di.modules

import org.kodein.di.bindings.NoArgBindingDI
import ru.renrevia.data.category.api.MiniShopApiApiKmm

internal object MiniShopApiApiKmmBinding: Function1<NoArgBindingDI<Any>, MiniShopApiApiKmm> {
    override fun invoke(
        binding: NoArgBindingDI<Any>
    ): MiniShopApiApiKmm = MiniShopApiApiKmm()
}
