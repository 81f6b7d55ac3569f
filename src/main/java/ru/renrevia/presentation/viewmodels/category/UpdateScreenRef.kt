/*
 * Binds a receiver as a callback that passes each product list to updateScreen on the view model.
 */
package ru.renrevia.presentation.viewmodels.category

import kotlin.jvm.internal.FunctionReferenceImpl

import ru.renrevia.domain.core.models.MainProductModel

internal class UpdateScreenRef(p: Any) :
    FunctionReferenceImpl(1, p, BrandDetailsViewModelKmm::class.java, "updateScreen", "updateScreen(Ljava/util/List;)V", 0),
    (List<MainProductModel>) -> Unit {
        /**
         * Returns Unit, so any result that updateScreen would give is dropped.
         */
        override fun invoke(products: List<MainProductModel>) = (receiver as BrandDetailsViewModelKmm).updateScreen(products)
    }
