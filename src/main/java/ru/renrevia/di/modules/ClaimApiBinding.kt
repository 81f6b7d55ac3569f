/*
 * Supplies apiModule's singleton creator for ClaimApi, built with no arguments and no container
 * lookups.
 */
package ru.renrevia.di.modules

import org.kodein.di.bindings.NoArgBindingDI
import ru.renrevia.data.core.api.claim.ClaimApi

internal object ClaimApiBinding: Function1<NoArgBindingDI<Any>, ClaimApi> {
    override fun invoke(
        binding: NoArgBindingDI<Any>
    ): ClaimApi = ClaimApi()
}
