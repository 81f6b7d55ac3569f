package ru.renrevia.feature.product

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.renrevia.androidApp.AppTest
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.product.presentation.viewmodel.ProductCardViewModel

class ProductCardTest : AppTest() {
    private fun card(id: String) = inject<ProductCardViewModel>(Route.ProductCard(id)).apply { waitUntil { !viewState.value.isLoading } }

    @Test
    fun aCardShowsPriceStockAndAnalogs_anUnknownGoodIsNotFound() {
        val vm = card("1001")
        assertEquals(45.0, vm.viewState.value.buttonInfo.price, 0.0)
        assertTrue(vm.viewState.value.buttonInfo.isAvailable)
        waitUntil { vm.productInfoContainer()?.analogInfoModel != null }
        assertTrue(vm.productInfoContainer()!!.analogInfoModel!!.analogs.any { it.id == "1002" })
        assertFalse(card("1005").viewState.value.buttonInfo.isAvailable)
        assertTrue(card("9999").viewState.value.isNotFound)
    }
}
