/*
 * Turns a bound receiver into a no-argument callback that calls openCart on it.
 */
package ru.renrevia.presentation.viewmodels.category

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OpenCartRef(p: Any) :
    FunctionReferenceImpl(0, p, BrandDetailsViewModelKmm::class.java, "openCart", "openCart()V", 0), () -> Unit {
        override fun invoke() = (receiver as BrandDetailsViewModelKmm).openCart()
    }
