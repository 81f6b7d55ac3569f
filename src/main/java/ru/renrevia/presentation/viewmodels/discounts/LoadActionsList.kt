/*
 * Fetches the first page of action products, requesting ten from offset zero.
 */
package ru.renrevia.presentation.viewmodels.discounts

import ru.renrevia.data.discounts.model.KtorDiscountUserResponse

internal suspend fun MainDiscountsViewModel.loadActionsList(): Result<KtorDiscountUserResponse> {
    return discountsRepository.fetchActionProducts(
        skip = 0,
        limit = 10
    )
}
