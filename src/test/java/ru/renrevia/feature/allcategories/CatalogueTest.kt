package ru.renrevia.feature.allcategories

import org.junit.Assert.assertTrue
import org.junit.Test
import ru.renrevia.androidApp.AppTest
import ru.renrevia.feature.allcategories.presentation.viewmodel.AllCategoriesListViewModel

class CatalogueTest : AppTest() {
    @Test
    fun theCatalogueListsCategoriesWithTheirSubcategories() {
        val vm = inject<AllCategoriesListViewModel>()
        waitUntil { !vm.state.value.isLoading }
        val categories = vm.state.value.categories
        assertTrue(categories.isNotEmpty())
        assertTrue(categories.any { !it.subGroup.isNullOrEmpty() })
    }
}
