/*
 * Binds a receiver as a one-argument callback that passes its String argument unchanged to
 * navigateToProductCard on that receiver.
 */
package ru.renrevia.presentation.viewmodels.category

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductCardOpenRef(p: Any) :
    FunctionReferenceImpl(1, p, BrandDetailsViewModelKmm::class.java, "navigateToProductCard", "navigateToProductCard(Ljava/lang/String;)V", 0),
    (String) -> Unit {
        override fun invoke(p1: String) = (receiver as BrandDetailsViewModelKmm).navigateToProductCard(p1)
    }
