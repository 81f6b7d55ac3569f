/*
 * Checks screens reached from a product card: the variant selector and the favourite-variants
 * list, then the advertising info screen and its claim flow. Each view model is injected for its
 * route and polled with waitUntil. The claim test reads its result back from the claims in the
 * server's store rather than from the view model.
 */
package ru.renrevia.feature.product

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.renrevia.androidApp.AppTest
import ru.renrevia.feature.advinfo.domain.model.ClaimAdvInfoScreenEvent
import ru.renrevia.feature.advinfo.presentation.viewmodel.AdvInfoViewModel
import ru.renrevia.feature.advinfo.presentation.viewmodel.ClaimAdvViewModel
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.favoritevariants.presentation.viewmodel.ProductFavoriteVariantsViewModel
import ru.renrevia.feature.product.domain.model.ProductCardScreenEvent
import ru.renrevia.feature.product.presentation.viewmodel.ProductCardViewModel
import ru.renrevia.feature.productselector.presentation.viewmodel.ProductSelectorViewModel
import ru.renrevia.stubs.server.claims

class ProductChoiceTest : AppTest() {
    private fun card(id: String) = inject<ProductCardViewModel>(Route.ProductCard(id)).apply { waitUntil { !viewState.value.isLoading } }

    @Test
    fun theSelectorAndFavouriteVariantsListTheCardsVariants() {
        val card = card("1001")
        // The card gets the selector click before the selector view model is injected. The
        // selector must then mark exactly one variant as selected, the card's own id.
        card.obtainEvent(ProductCardScreenEvent.OnSelectorClick)
        val selector = inject<ProductSelectorViewModel>(Route.ProductSelector("1001"))
        waitUntil { !selector.state.value.isLoading }
        assertEquals(listOf("1001"), selector.state.value.variants.filter { it.isSelected }.map { it.productId })

        // Route arguments are the product id, 0, the product page as analytics source and null.
        // The test only checks that some view types come back.
        val favorites = inject<ProductFavoriteVariantsViewModel>(Route.ProductFavoriteVariants("1001", 0, AnalyticsInfoPages.PRODUCT, null))
        waitUntil { !favorites.state.value.isLoading }
        assertTrue(favorites.state.value.viewTypes.isNotEmpty())
    }

    @Test
    fun anAdIsClaimed_aGuestSeesNoClaimButton() {
        // No one is signed in here, so the info screen must hide the claim button. Its state is
        // read at once, without waiting for a load.
        assertFalse(inject<AdvInfoViewModel>(Route.AdvInfo("Реклама", "ООО Ромашка", "b7")).state.value.isShowClaimButton)
        val vm = inject<ClaimAdvViewModel>(Route.ClaimAdv("b7"))
        // The text has three spaces between the words, and the stored comment has one, so runs of
        // whitespace are collapsed before the claim is sent.
        vm.obtainEvent(ClaimAdvInfoScreenEvent.OnTextChanged("Навязчивая   реклама"))
        vm.obtainEvent(ClaimAdvInfoScreenEvent.SendClaim)
        // Sending is asynchronous, so the store is polled until a claim for b7 appears. single()
        // then also fails if more than one was stored.
        waitUntil { server.store.claims.any { it.targetId == "b7" } }
        assertEquals("Навязчивая реклама", server.store.claims.single { it.targetId == "b7" }.comment)
    }
}
