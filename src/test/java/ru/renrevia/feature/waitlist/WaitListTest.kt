/*
 * Checks that adding product 1005 to the wait list fails for a guest and succeeds after sign-in,
 * and that the wait-list view model then loads exactly that one product.
 */
package ru.renrevia.feature.waitlist

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.renrevia.androidApp.AppTest
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.settings.domain.usecase.SubscribeProductParams
import ru.renrevia.feature.settings.domain.usecase.SubscribeProductUseCase
import ru.renrevia.feature.waitlist.presentation.viewmodel.WaitListGoodsViewModel

// Its own class (a JVM of its own): the app's singletons keep the first sign-in of the JVM.
class WaitListTest : AppTest() {
    @Test
    fun anOutOfStockGoodGoesOnTheWaitList_aGuestIsAskedToSignIn() {
        // A lambda, so the same subscribe call can run once as a guest and once after sign-in.
        val subscribe = { await { inject<SubscribeProductUseCase>()(SubscribeProductParams("1005", 0, AnalyticsInfoPages.PRODUCT)) } }
        assertTrue(subscribe().isFailure)
        signIn("+7 (999) 222-33-44")

        assertEquals(true, subscribe().getOrNull())
        val list = inject<WaitListGoodsViewModel>()
        // The state is read only once loading has ended, so the check below sees the loaded list.
        waitUntil { !list.state.value.isLoading }
        assertEquals("1005", list.state.value.productPairs.single().first.id)
    }
}
