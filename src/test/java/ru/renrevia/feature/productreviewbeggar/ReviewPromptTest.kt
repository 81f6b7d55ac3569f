/*
 * Runs the product review prompt view model through its states: a carousel of bought items, then a
 * review form, then a thank-you. The prompt helper buys two goods as one guest and places the
 * order. It then fetches the items to review and saves them in the user reviews repository before
 * injecting the view model, so the carousel has two items. The generic await extension polls the
 * state until it is of the wanted subtype and returns it cast; the test uses it at each state
 * change.
 */
package ru.renrevia.feature.productreviewbeggar

import androidx.datastore.preferences.core.stringPreferencesKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import ru.renrevia.androidApp.AppTest
import ru.renrevia.data.userreviews.model.toItemsForReviewItem
import ru.renrevia.domain.userreviews.IUserReviewsRepository
import ru.renrevia.feature.cart.domain.repository.ICartRepository
import ru.renrevia.feature.cart.domain.usecase.AddProductToCartParams
import ru.renrevia.feature.cart.domain.usecase.AddProductToCartUseCase
import ru.renrevia.feature.cart.domain.usecase.AddToCartProductInfo
import ru.renrevia.feature.core.data.datasource.IAppDataStore
import ru.renrevia.feature.core.data.model.PriceAndRestType
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.productreviewbeggar.domain.model.ProductReviewBeggarEvent
import ru.renrevia.feature.productreviewbeggar.domain.model.ProductReviewBeggarViewState
import ru.renrevia.feature.productreviewbeggar.presentation.viewmodel.ProductReviewBeggarViewModel
import ru.renrevia.stubs.server.reviews

class ReviewPromptTest : AppTest() {
    /** Two goods bought; the prompt opened as the profile opens it: the items to review handed to the repository first. */
    private fun prompt(itemId: String?): ProductReviewBeggarViewModel {
        // The device's stored id: both goods go to one guest's cart, whenever the first answer's token is saved.
        await { inject<IAppDataStore>().saveValue(stringPreferencesKey("session_uid"), "device-1") }
        // Both goods are added before the single createOrder, so one order holds both; the
        // carousel later must show exactly two items.
        listOf("1001" to "Парацетамол", "1003" to "Товар").forEach { (id, name) ->
            await { inject<AddProductToCartUseCase>()(AddProductToCartParams(AddToCartProductInfo(id, PriceAndRestType.Base, null, name, "", 45.0, null, null), 1, 1, index = 0, page = AnalyticsInfoPages.CART)) }
        }
        // getOrThrow fails the setup if the order cannot be created.
        await { inject<ICartRepository>().createOrder().getOrThrow() }
        val repo = inject<IUserReviewsRepository>()
        // setReviewRepresentative(true) answers with the items to review. Each is mapped with
        // toItemsForReviewItem before saving, and data!! fails fast if the answer carried none.
        repo.saveReviews(await { repo.setReviewRepresentative(true).getOrThrow() }.data!!.map { it.toItemsForReviewItem() })
        return inject<ProductReviewBeggarViewModel>(Route.ProductReviewBeggar(itemId, "k"))
    }

    /**
     * Reified so that is S can be checked at run time on the type argument; the helper returns the
     * state only after it has that subtype.
     */
    private inline fun <reified S> ProductReviewBeggarViewModel.await(): S {
        waitUntil { state.value is S }
        return state.value as S
    }

    @Test
    fun aReviewIsSentFromThePrompt_aShortOneOrOneWithoutANameIsNot() {
        val vm = prompt(null)
        assertEquals(2, vm.await<ProductReviewBeggarViewState.Carousel>().items.size)
        vm.obtainEvent(ProductReviewBeggarEvent.ShowNextItem)
        // ShowNextItem moves the carousel to its second item; the cast assumes the state is still
        // a carousel.
        waitUntil { (vm.state.value as ProductReviewBeggarViewState.Carousel).currentIndex == 1 }
        vm.obtainEvent(ProductReviewBeggarEvent.OpenReviewForm)
        // id!! fails if the form's item has no id. The id is used later to find the stored review.
        val itemId = vm.await<ProductReviewBeggarViewState.ReviewForm>().item.id!!
        vm.obtainEvent(ProductReviewBeggarEvent.RatingChanged(5))
        // Хорошо is too short, so the button stays off even with a rating and a name.
        vm.obtainEvent(ProductReviewBeggarEvent.ReviewChanged("Хорошо"))
        vm.obtainEvent(ProductReviewBeggarEvent.UserNameChanged("Анна"))
        assertFalse((vm.state.value as ProductReviewBeggarViewState.ReviewForm).isButtonEnabled)
        vm.obtainEvent(ProductReviewBeggarEvent.ReviewChanged("Быстро помогает при насморке"))
        // A name that is only a space counts as no name: the button stays off even though the
        // review is now long enough.
        vm.obtainEvent(ProductReviewBeggarEvent.UserNameChanged(" "))
        assertFalse((vm.state.value as ProductReviewBeggarViewState.ReviewForm).isButtonEnabled)
        vm.obtainEvent(ProductReviewBeggarEvent.UserNameChanged("Анна"))
        vm.obtainEvent(ProductReviewBeggarEvent.SendReview)
        // After sending, one of the two items remains, and the stored review carries the name
        // given last.
        assertEquals(1, vm.await<ProductReviewBeggarViewState.ThankYou>().remainingItems.size)
        assertEquals("Анна", server.store.reviews.single { it.itemId == itemId }.fio)
    }
}
