/*
 * Binds a receiver as a one-argument callback that passes each tapped CategoryInfoModel to
 * onCategoryClick.
 */
package ru.renrevia.presentation.viewmodels.category

import kotlin.jvm.internal.FunctionReferenceImpl

import ru.renrevia.data.category.model.CategoryInfoModel

internal class CategoryClickRef(p: Any) :
    FunctionReferenceImpl(1, p, BrandDetailsViewModelKmm::class.java, "onCategoryClick", "onCategoryClick(Lru/renrevia/data/category/model/CategoryInfoModel;)V", 0),
    (CategoryInfoModel) -> Unit {
        /**
         * The cast to BrandDetailsViewModelKmm fails at call time, not at construction, if the
         * receiver has another type.
         */
        override fun invoke(p1: CategoryInfoModel) = (receiver as BrandDetailsViewModelKmm).onCategoryClick(p1)
    }
