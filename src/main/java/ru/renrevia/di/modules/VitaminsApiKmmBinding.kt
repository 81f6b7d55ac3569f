/*
 * Supplies apiModule's singleton creator for VitaminsApiKmm, calling its no-argument constructor
 * without resolving any other instances.
 */
package ru.renrevia.di.modules

import org.kodein.di.bindings.NoArgBindingDI
import ru.renrevia.data.core.api.vitamins.VitaminsApiKmm

internal object VitaminsApiKmmBinding: Function1<NoArgBindingDI<Any>, VitaminsApiKmm> {
    override fun invoke(
        binding: NoArgBindingDI<Any>
    ): VitaminsApiKmm = VitaminsApiKmm()
}
