package ru.renrevia.feature.userreviews

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.renrevia.androidApp.AppTest
import ru.renrevia.feature.authpassword.domain.model.AuthPasswordScreenEvent
import ru.renrevia.feature.authpassword.presentation.viewmodel.AuthPasswordViewModel
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.product.data.model.ReviewSaveBody
import ru.renrevia.feature.product.domain.repository.IProductReviewRepository
import ru.renrevia.feature.userreviews.presentation.viewmodel.UserReviewsViewModel
import ru.renrevia.stubs.server.phoneKey

class UserReviewsTest : AppTest() {
    @Test
    fun aReviewTheUserWroteShowsInTheirReviewsList() {
        val phone = "+7 (999) 444-55-66"
        val auth = inject<AuthPasswordViewModel>(Route.AuthPassword(phone))
        auth.obtainEvent(AuthPasswordScreenEvent.SendPasswordBySms)
        waitUntil { auth.state.value.timerSeconds != null }
        auth.obtainEvent(AuthPasswordScreenEvent.PasswordChanged(server.store.codes.getValue(phoneKey(phone)!!)))
        auth.obtainEvent(AuthPasswordScreenEvent.LoginClick)
        waitUntil { GlobalDataContext.isLoggedIn() }
        await { inject<IProductReviewRepository>().saveProductReview(ReviewSaveBody("1004", 5, "Хороший", "Иван")).getOrThrow() }

        val list = inject<UserReviewsViewModel>()
        waitUntil { !list.state.value.isLoading }
        val review = list.state.value.productReviews.single()
        assertEquals("1004" to "Хороший", review.itemId to review.review)
    }
}
