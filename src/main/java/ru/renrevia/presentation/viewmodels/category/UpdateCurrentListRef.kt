/*
 * Binds a receiver as a two-list function that returns whatever product list
 * updateAndGetCurrentList produces for them.
 */
package ru.renrevia.presentation.viewmodels.category

import kotlin.jvm.internal.FunctionReferenceImpl

import ru.renrevia.domain.core.models.MainProductModel

internal class UpdateCurrentListRef(p: Any) :
    FunctionReferenceImpl(2, p, BrandDetailsViewModelKmm::class.java, "updateAndGetCurrentList", "updateAndGetCurrentList(Ljava/util/List;Ljava/util/List;)Ljava/util/List;", 0),
    (List<MainProductModel>, List<MainProductModel>) -> List<MainProductModel> {
        /**
         * Both lists go through in the order given, p1 first and then p2, and the result comes
         * back unchanged from the view model.
         */
        override fun invoke(
            p1: List<MainProductModel>,
            p2: List<MainProductModel>
        ): List<MainProductModel> = (receiver as BrandDetailsViewModelKmm).updateAndGetCurrentList(p1, p2)
    }
