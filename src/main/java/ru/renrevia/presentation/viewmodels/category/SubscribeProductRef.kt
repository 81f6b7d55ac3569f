/*
 * Binds a receiver as a one-argument callback that hands each MainProductModel to subscribeProduct
 * on the view model.
 */
package ru.renrevia.presentation.viewmodels.category

import kotlin.jvm.internal.FunctionReferenceImpl

import ru.renrevia.domain.core.models.MainProductModel

internal class SubscribeProductRef(p: Any) :
    FunctionReferenceImpl(1, p, BrandDetailsViewModelKmm::class.java, "subscribeProduct", "subscribeProduct(Lru/renrevia/domain/core/models/MainProductModel;)V", 0),
    (MainProductModel) -> Unit {
        /**
         * The cast throws ClassCastException if the receiver is not a BrandDetailsViewModelKmm.
         */
        override fun invoke(p1: MainProductModel) = (receiver as BrandDetailsViewModelKmm).subscribeProduct(p1)
    }
