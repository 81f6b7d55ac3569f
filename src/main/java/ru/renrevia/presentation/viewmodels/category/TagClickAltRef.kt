/*
 * Binds a receiver as a callback that forwards each TagInfoModel to onTagClick, the same target
 * that TagClickRef uses.
 */
package ru.renrevia.presentation.viewmodels.category

import kotlin.jvm.internal.FunctionReferenceImpl

import ru.renrevia.data.category.model.TagInfoModel

internal class TagClickAltRef(p: Any) :
    FunctionReferenceImpl(1, p, BrandDetailsViewModelKmm::class.java, "onTagClick", "onTagClick(Lru/renrevia/data/category/model/TagInfoModel;)V", 0),
    (TagInfoModel) -> Unit {
        /**
         * The receiver cast is checked on each call.
         */
        override fun invoke(p1: TagInfoModel) = (receiver as BrandDetailsViewModelKmm).onTagClick(p1)
    }
