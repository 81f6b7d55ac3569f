/*
 * Saves a review straight through the review repository, then files a claim against it with the
 * claim view model. The claim is read back from the server's store to check that repeated spaces
 * in its text were collapsed to one.
 */
package ru.renrevia.feature.product

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.renrevia.androidApp.AppTest
import ru.renrevia.feature.claimreview.domain.model.ClaimReviewScreenEvent
import ru.renrevia.feature.claimreview.presentation.viewmodel.ClaimReviewViewModel
import ru.renrevia.feature.core.data.model.ClaimType
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.product.data.model.ReviewSaveBody
import ru.renrevia.feature.product.domain.repository.IProductReviewRepository
import ru.renrevia.stubs.server.claims

// A class of its own (a JVM of its own): the app's singletons keep the first app of the JVM.
class ReviewClaimTest : AppTest() {
    @Test
    fun aReviewCanBeClaimed() {
        val review = await { inject<IProductReviewRepository>().saveProductReview(ReviewSaveBody("1004", 2, "Не понравился вкус", "Иван")).getOrThrow() }
        // The claim route takes the saved review's id and ClaimType.GoodVendor.
        val vm = inject<ClaimReviewViewModel>(Route.SendClaim(review.id.orEmpty(), ClaimType.GoodVendor))
        vm.obtainEvent(ClaimReviewScreenEvent.OnTextChanged("Оскорбительный   текст"))
        vm.obtainEvent(ClaimReviewScreenEvent.SendClaim)
        // Waits for any claim at all. single() then narrows to the one targeting this review and
        // throws if there are none or several.
        waitUntil { server.store.claims.isNotEmpty() }
        assertEquals("Оскорбительный текст", server.store.claims.single { it.targetId == review.id }.comment)
    }
}
