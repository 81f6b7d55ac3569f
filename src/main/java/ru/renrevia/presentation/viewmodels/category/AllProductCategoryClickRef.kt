/*
 * Turns a bound receiver into a no-argument callback that calls onAllProductCategoryClick on that
 * receiver each time it runs.
 */
package ru.renrevia.presentation.viewmodels.category

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AllProductCategoryClickRef(p: Any) :
    FunctionReferenceImpl(0, p, BrandDetailsViewModelKmm::class.java, "onAllProductCategoryClick", "onAllProductCategoryClick()V", 0), () -> Unit {
        override fun invoke() = (receiver as BrandDetailsViewModelKmm).onAllProductCategoryClick()
    }
