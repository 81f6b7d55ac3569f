/*
 * Supplies apiModule's singleton creator for GoodSubscriptionApi, calling its no-argument
 * constructor without resolving anything from the container.
 */
package ru.renrevia.di.modules

import org.kodein.di.bindings.NoArgBindingDI
import ru.renrevia.data.core.api.goodsubscription.GoodSubscriptionApi

internal object GoodSubscriptionApiBinding: Function1<NoArgBindingDI<Any>, GoodSubscriptionApi> {
    override fun invoke(
        binding: NoArgBindingDI<Any>
    ): GoodSubscriptionApi = GoodSubscriptionApi()
}
