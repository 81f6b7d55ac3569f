/*
 * Turns a bound receiver into a no-argument callback that calls onAllProductTagClick on that
 * receiver each time it runs.
 */
package ru.renrevia.presentation.viewmodels.category

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AllProductTagClickRef(p: Any) :
    FunctionReferenceImpl(0, p, BrandDetailsViewModelKmm::class.java, "onAllProductTagClick", "onAllProductTagClick()V", 0), () -> Unit {
        override fun invoke() = (receiver as BrandDetailsViewModelKmm).onAllProductTagClick()
    }
