package ru.renrevia.feature.search

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.renrevia.androidApp.AppTest
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.search.presentation.viewmodel.SearchGoodsViewModel

class SearchTest : AppTest() {
    @Test
    fun aQueryFindsItsGoods_nonsenseFindsNone() {
        val found = inject<SearchGoodsViewModel>(Route.Search("Парацетамол"))
        waitUntil { found.state.value.productPairs.isNotEmpty() }
        assertTrue(found.state.value.productPairs.first().first.name.contains("Парацетамол"))

        val none = inject<SearchGoodsViewModel>(Route.Search("qwzxqwzx"))
        waitUntil { !none.state.value.isLoading }
        assertEquals(0, none.state.value.productPairs.size)
    }
}
