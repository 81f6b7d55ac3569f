/*
 * Supplies apiModule's singleton creator for BannerApiImpl, calling its no-argument constructor
 * without resolving any dependencies.
 */
package ru.renrevia.di.modules

import org.kodein.di.bindings.NoArgBindingDI
import ru.renrevia.data.core.api.banner.BannerApiImpl

internal object BannerApiImplBinding: Function1<NoArgBindingDI<Any>, BannerApiImpl> {
    override fun invoke(
        binding: NoArgBindingDI<Any>
    ): BannerApiImpl = BannerApiImpl()
}
