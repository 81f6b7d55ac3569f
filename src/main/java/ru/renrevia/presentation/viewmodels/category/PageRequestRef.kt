/*
 * Exposes the view model's suspending onRequest as a page loader that turns a page number into a
 * PaginatorModel of products.
 */
package ru.renrevia.presentation.viewmodels.category

import kotlin.jvm.internal.FunctionReferenceImpl

import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.utils.paginator.PaginatorModel

/**
 * The arity is 2 and not 1 because the suspend signature carries a Continuation after the Int
 * page.
 */
internal class PageRequestRef(p: Any) :
    FunctionReferenceImpl(
        2, p, BrandDetailsViewModelKmm::class.java,
        "onRequest",
        "onRequest(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
    ), suspend (Int) -> PaginatorModel<MainProductModel> {
        /**
         * Must be called from a coroutine, and it suspends for as long as onRequest does.
         */
        override suspend fun invoke(page: Int): PaginatorModel<MainProductModel> =
            (receiver as BrandDetailsViewModelKmm).onRequest(page)
    }
