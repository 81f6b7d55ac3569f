/*
 * Function object that passes an Int unchanged to the view model's navigateToPharmacyReview.
 */
package ru.renrevia.presentation.viewmodels.orders

private class NavigateToPharmacyReviewReference(private val receiver: OrderDetailViewModelKmm) :
    (Int) -> Unit {
    override fun invoke(p1: Int) {
        receiver.navigateToPharmacyReview(p1)
    }
}
