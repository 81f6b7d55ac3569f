package ru.renrevia.feature.createnewlist

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.renrevia.androidApp.AppTest
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.createnewlist.domain.model.CreateNewListScreenEvent
import ru.renrevia.feature.createnewlist.presentation.viewmodel.CreateNewListViewModel
import ru.renrevia.feature.favoritesnew.domain.repository.IFavoriteRepository

internal class FavoriteListTest : AppTest() {
    private fun listNames() = await { inject<IFavoriteRepository>().getFavoriteLists().getOrThrow().map { it.name } }

    @Test
    fun aNamedListIsCreated_aBlankNameIsRefused() {
        val before = listNames()
        val vm = inject<CreateNewListViewModel>(Route.CreateNewList(isGoodsEmpty = true))
        vm.obtainEvent(CreateNewListScreenEvent.OnEmailChanged("   "))
        vm.obtainEvent(CreateNewListScreenEvent.CreateNewList)
        waitUntil { vm.state.value.error.isNotEmpty() }
        assertEquals(before, listNames())

        vm.obtainEvent(CreateNewListScreenEvent.OnEmailChanged("Аптечка  в дорогу"))
        vm.obtainEvent(CreateNewListScreenEvent.CreateNewList)
        waitUntil { "Аптечка в дорогу" in listNames() }
    }
}
