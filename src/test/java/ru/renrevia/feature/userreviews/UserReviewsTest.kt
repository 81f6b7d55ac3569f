/*
 * Saves a five-star review of good 1004 through the repository for a signed-in user. It then
 * expects that review as the only entry in the user's reviews list, with the same good id and
 * text.
 */
package ru.renrevia.feature.userreviews

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.renrevia.androidApp.AppTest
import ru.renrevia.feature.product.data.model.ReviewSaveBody
import ru.renrevia.feature.product.domain.repository.IProductReviewRepository
import ru.renrevia.feature.userreviews.presentation.viewmodel.UserReviewsViewModel

class UserReviewsTest : AppTest() {
    @Test
    fun aReviewTheUserWroteShowsInTheirReviewsList() {
        signIn("+7 (999) 444-55-66")
        await { inject<IProductReviewRepository>().saveProductReview(ReviewSaveBody("1004", 5, "Хороший", "Иван")).getOrThrow() }

        val list = inject<UserReviewsViewModel>()
        waitUntil { !list.state.value.isLoading }
        val review = list.state.value.productReviews.single()
        assertEquals("1004" to "Хороший", review.itemId to review.review)
    }
}
