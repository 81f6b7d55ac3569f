/*
 * Wraps a receiver object as a one-argument callback that hands each MainProductModel to
 * addToCartClick on that receiver.
 */
package ru.renrevia.presentation.viewmodels.category

import kotlin.jvm.internal.FunctionReferenceImpl

import ru.renrevia.domain.core.models.MainProductModel

internal class AddToCartClickRef(p: Any) :
    FunctionReferenceImpl(1, p, BrandDetailsViewModelKmm::class.java, "addToCartClick", "addToCartClick(Lru/renrevia/domain/core/models/MainProductModel;)V", 0),
    (MainProductModel) -> Unit {
        /**
         * The cast throws ClassCastException if the receiver is not a BrandDetailsViewModelKmm.
         */
        override fun invoke(p1: MainProductModel) = (receiver as BrandDetailsViewModelKmm).addToCartClick(p1)
    }
