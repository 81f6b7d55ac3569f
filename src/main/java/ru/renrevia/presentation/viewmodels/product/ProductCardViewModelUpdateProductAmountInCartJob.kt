/*
 * After waiting 300 ms, compares the requested amount with the cart's amount and then clears
 * amountJob, removes the product, or sets the new amount.
 */
package ru.renrevia.presentation.viewmodels.product

import kotlinx.coroutines.delay

private suspend fun ProductCardViewModel.updateProductAmountInCart(
    amount: Int
) {
    delay(300L)
    // A product missing from cartAmounts counts as 0, so amount 0 for it clears amountJob instead
    // of removing.
    val currentCartAmount = cartAmounts[productInfo.productId] ?: 0
    if (amount == currentCartAmount) {
        amountJob = null
    } else {
        // The direction is measured against the cart: amount 3 over cart 1 is an increment; 0 over
        // 2 is not.
        showAmountChange(amount, isIncrement = amount > currentCartAmount)
        if (amount == 0) {
            removeProductFromCart(currentCartAmount)
        } else {
            setProductAmountInCart(
                amount = amount,
                currentCartAmount = currentCartAmount
            )
        }
    }
}
