/*
 * Exercises search through its view models against the test server. It covers query results,
 * autocomplete, search history, sorting and filters, a first request that fails, subscribing to an
 * offered good, vendor search and the history dialog's theme. Sort and filter screens receive the
 * search view model's toString() in their routes, and the results are read through the goods
 * extension property.
 */
package ru.renrevia.feature.search

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.renrevia.androidApp.AppTest
import ru.renrevia.androidApp.feature.searchhistory.presentation.SearchHistoryDialog
import ru.renrevia.feature.core.data.datasource.IAppDataStore
import ru.renrevia.feature.core.domain.model.AttributeVT
import ru.renrevia.feature.core.domain.model.ProductSortType
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.productfilters.domain.model.ProductFiltersScreenEvent
import ru.renrevia.feature.productfilters.presentation.viewmodel.ProductFiltersViewModel
import ru.renrevia.feature.search.domain.model.SearchScreenEvent
import ru.renrevia.feature.search.domain.repository.ISearchRepository
import ru.renrevia.feature.search.presentation.viewmodel.SearchGoodsViewModel
import ru.renrevia.feature.searchhistory.domain.model.Autocomplete
import ru.renrevia.feature.searchhistory.domain.model.SearchHistoryScreenEvent
import ru.renrevia.feature.searchhistory.presentation.viewmodel.SearchHistoryViewModel
import ru.renrevia.feature.sort.domain.model.ProductSortScreenEvent
import ru.renrevia.feature.sort.presentation.viewmodel.ProductSortViewModel
import ru.renrevia.feature.vendorsearch.presentation.viewmodel.VendorSearchViewModel

class SearchTest : AppTest() {
    /**
     * Flattens the grid's pairs into one list, dropping a null second item and any item with an
     * empty id. Counts such as 4 or 2 below therefore include only goods that have ids.
     */
    private val SearchGoodsViewModel.goods get() = state.value.productPairs.flatMap { listOfNotNull(it.first, it.second) }.filter { it.id.isNotEmpty() }

    @Test
    fun aQueryFindsItsGoods_nonsenseFindsNone() {
        val found = inject<SearchGoodsViewModel>(Route.Search("Парацетамол"))
        waitUntil { found.state.value.productPairs.isNotEmpty() }
        // Only the first item of the first pair is checked, and only for containing the query
        // text.
        assertTrue(found.state.value.productPairs.first().first.name.contains("Парацетамол"))

        val none = inject<SearchGoodsViewModel>(Route.Search("qwzxqwzx"))
        // With no results productPairs is empty both before and after loading, so the wait is on
        // isLoading turning false instead.
        waitUntil { !none.state.value.isLoading }
        assertEquals(0, none.state.value.productPairs.size)

        // A query with no goods: no spelling offered, other goods instead; a misspelt one is offered its spelling.
        val aspirin = inject<SearchGoodsViewModel>(Route.Search("аспирин"))
        waitUntil { aspirin.state.value.horizontalListGoods.isNotEmpty() }
        assertEquals(null, aspirin.state.value.suggestion)
        val typo = inject<SearchGoodsViewModel>(Route.Search("витамн"))
        waitUntil { typo.state.value.suggestion == "витамин" }
    }

    @Test
    fun suggestionsNameEachGoodOnce() {
        // The first route argument is the typed prefix вит; false and search are passed as they
        // stand.
        val history = inject<SearchHistoryViewModel>(Route.SearchHistory("вит", false, "search"))
        waitUntil { history.state.value.autocomplete.isNotEmpty() }
        // Phrase entries give their phrase and GoodVendor entries their name. Any other
        // Autocomplete kind maps to null and is dropped by mapNotNull.
        val names = history.state.value.autocomplete.mapNotNull { (it as? Autocomplete.Phrase)?.phrase ?: (it as? Autocomplete.GoodVendor)?.name }
        // A list equals its distinct() only when no text repeats; two entries with the same text
        // would shorten distinct() and fail.
        assertEquals(names.distinct(), names)
        assertTrue(names.containsAll(listOf("витамин", "Витамин D3 капли 10 мл")))
    }

    @Test
    fun pastQueriesAreShownAndReused_aBlankQueryIsNotSearched() {
        // The device's stored id, and a first answer's token, before searching: the search and the history then belong to one user.
        await { inject<IAppDataStore>().saveValue(stringPreferencesKey("session_uid"), "device-1") }
        await { inject<ISearchRepository>().getHistorySearch() }
        val search = inject<SearchGoodsViewModel>(Route.Search("Ибупрофен"))
        // One good for Ибупрофен; this query is then expected first in the history.
        waitUntil { search.goods.size == 1 }
        val history = inject<SearchHistoryViewModel>(Route.SearchHistory(null, false, "search"))
        waitUntil { history.state.value.historySearch.isNotEmpty() }
        assertEquals("Ибупрофен", history.state.value.historySearch.first())

        // Three spaces are sent before the history click, and the final wait names Витамин as the
        // query the search view model must end with.
        history.onEvent(SearchHistoryScreenEvent.SearchClick("   "))
        history.onEvent(SearchHistoryScreenEvent.OnHistorySearchClick("Витамин"))
        // The history click is expected to drive the SearchGoodsViewModel injected above: its
        // query becomes Витамин and it shows the same 4 goods as the next test.
        waitUntil { search.state.value.query == "Витамин" && search.goods.size == 4 }
    }

    @Test
    fun sortAndFiltersApplyToTheResults_clearingFiltersBringsAllBack() {
        val search = inject<SearchGoodsViewModel>(Route.Search("Витамин"))
        waitUntil { search.goods.size == 4 }
        // The route carries search.toString(), and the wait below expects that same view model's
        // currentSort to change.
        inject<ProductSortViewModel>(Route.ProductSort(ProductSortType.Default, search.toString()))
            .onEvent(ProductSortScreenEvent.SortClicked(ProductSortType.ByPrice))
        // The prices must already be ascending, e.g. 150, 300, 300, 450 equals its sorted copy,
        // and the sort flag must read ByPrice.
        waitUntil { search.state.value.currentSort == ProductSortType.ByPrice && search.goods.map { it.price } == search.goods.map { it.price }.sorted() }

        search.onEvent(SearchScreenEvent.OpenFilterDialog)
        val filters = inject<ProductFiltersViewModel>(Route.ProductFilters(search.toString()))
        waitUntil { filters.state.value.attributes.isNotEmpty() }
        // The brand attribute is picked by its attributeUrl among the filter entries; first throws
        // if there is no brand entry.
        val brand = filters.state.value.attributes.filterIsInstance<AttributeVT.AttributeFilterVT>().first { it.model.attributeUrl == "brand" }.model
        filters.onEvent(ProductFiltersScreenEvent.OnTagClick(brand.multiValues.first { it.name == "Солгар" }, brand))
        filters.onEvent(ProductFiltersScreenEvent.OnApplyButtonClick)
        // The 4 Витамин goods narrow to 2 under the Солгар brand, and filterCount counts that one
        // chosen value.
        waitUntil { search.goods.size == 2 }
        assertEquals(1, search.state.value.filterCount)

        search.onEvent(SearchScreenEvent.ClearFiltersClick)
        // Clearing brings back all 4 unfiltered goods.
        waitUntil { search.goods.size == 4 }
    }

    @Test
    fun aLinksFiltersStillApplyWhenItsFirstSearchFailed() {
        // The first request finds no server; the sort chosen after it comes back searches with the link's brand still.
        val port = java.net.URI(server.baseUrl).port
        // The port is read before stopping so the restart in finally reuses the same base URL.
        // finally also restarts the server when the wait throws, so later requests still reach it.
        server.stop()
        val search = try {
            inject<SearchGoodsViewModel>(Route.Search("Витамин", filters = "brand:Солгар")).also { s -> waitUntil { !s.state.value.isLoading } }
        } finally {
            server.start(port)
        }
        inject<ProductSortViewModel>(Route.ProductSort(ProductSortType.Default, search.toString()))
            .onEvent(ProductSortScreenEvent.SortClicked(ProductSortType.ByPrice))
        waitUntil { search.state.value.currentSort == ProductSortType.ByPrice && search.goods.isNotEmpty() }
        // 2 goods is the same count the Солгар filter gives in the previous test, showing the
        // link's brand:Солгар was still applied.
        assertEquals(2, search.goods.size)
    }

    @Test
    fun aGoodOfferedWhenNothingIsFound_isMarkedOnceSubscribedTo() {
        signIn("+7 (999) 333-20-01")
        val search = inject<SearchGoodsViewModel>(Route.Search("аспирин"))
        waitUntil { search.state.value.horizontalListGoods.isNotEmpty() }
        // Subscribes to the first offered good; the wait then expects that same first entry to
        // have notifyAppearance set.
        search.onEvent(SearchScreenEvent.SubscribeHorizontalClick(search.state.value.horizontalListGoods.first()))
        waitUntil { search.state.value.horizontalListGoods.first().notifyAppearance }
    }

    @Test
    fun aVendorsGoodsAreListed() {
        val vm = inject<VendorSearchViewModel>(Route.VendorSearch("Озон"))
        waitUntil { !vm.state.value.isLoading }
        // Counts goods the same way as the goods extension, which is declared on
        // SearchGoodsViewModel and so cannot be used on this view model.
        assertEquals(2, vm.state.value.productPairs.flatMap { listOfNotNull(it.first, it.second) }.count { it.id.isNotEmpty() })
    }

    @Test
    fun theSearchHistoryDialogFloatsAsADialog() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Resolves windowIsFloating from the dialog's theme resource. The default of false makes
        // the assertion fail if the attribute is absent.
        val theme = context.obtainStyledAttributes(SearchHistoryDialog().theme, intArrayOf(android.R.attr.windowIsFloating))
        assertTrue(theme.getBoolean(0, false))
    }
}
