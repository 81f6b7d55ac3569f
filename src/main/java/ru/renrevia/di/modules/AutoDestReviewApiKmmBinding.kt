/*
 * Supplies apiModule's singleton creator for AutoDestReviewApiKmm, constructing it with no
 * arguments and leaving the binding context unused.
 */
package ru.renrevia.di.modules

import org.kodein.di.bindings.NoArgBindingDI
import ru.renrevia.data.core.api.autodest.AutoDestReviewApiKmm

internal object AutoDestReviewApiKmmBinding: Function1<NoArgBindingDI<Any>, AutoDestReviewApiKmm> {
    override fun invoke(
        binding: NoArgBindingDI<Any>
    ): AutoDestReviewApiKmm = AutoDestReviewApiKmm()
}
