/*
 * Opens the review sort screen, seeded with the view model's current review sort and review type.
 */
package ru.renrevia.presentation.viewmodels.product

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route

/**
 * Callback: открыть ProductReviewSort с текущими
 * значениями sort/type.
 */
internal class OpenReviewSortRef(
    arity: Int,
    receiver: Any?,
    owner: java.lang.Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke() {
        val vm = receiver as ProductCardViewModelKmm
        // The third argument is the view model's toString(), the same value RateProductRef passes
        // as openingSourceKey.
        CommonNavigator.navigate(Route.ProductReviewSort(vm.reviewSort, vm.reviewType, vm.toString()), false)
    }
}
