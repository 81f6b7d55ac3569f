/*
 * Supplies apiModule's singleton creator for StaticTextApiKMM, constructing it with no arguments
 * and no container lookups.
 */
package ru.renrevia.di.modules

import org.kodein.di.bindings.NoArgBindingDI
import ru.renrevia.data.core.api.statictext.StaticTextApiKMM

internal object StaticTextApiKMMBinding: Function1<NoArgBindingDI<Any>, StaticTextApiKMM> {
    override fun invoke(
        binding: NoArgBindingDI<Any>
    ): StaticTextApiKMM = StaticTextApiKMM()
}
