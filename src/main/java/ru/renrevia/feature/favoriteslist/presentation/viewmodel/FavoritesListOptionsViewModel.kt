/*
 * Turns taps in a favorites list options menu into global bus events. ChangeName, ChangeGoods and
 * DeleteList each map to the matching FavListOption and go through selectOption. selectOption
 * closes the menu and then sends the option together with the route's list key. Close only
 * navigates back and sends nothing.
 */
package ru.renrevia.feature.favoriteslist.presentation.viewmodel

import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.favoriteslist.domain.model.FavoritesListOptionsScreenAction
import ru.renrevia.feature.favoriteslist.domain.model.FavoritesListOptionsScreenEvent
import ru.renrevia.feature.favoriteslist.domain.model.FavoritesListOptionsViewState
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.FavListOption
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

internal class FavoritesListOptionsViewModel(
    private val route: Route.FavoritesListOptions,
) : BaseSharedViewModel<FavoritesListOptionsViewState, FavoritesListOptionsScreenAction, FavoritesListOptionsScreenEvent>(
    FavoritesListOptionsViewState(),
) {
    /**
     * As an expression-bodied when, this must stay exhaustive over the screen event type.
     */
    override fun onEvent(event: FavoritesListOptionsScreenEvent) = when (event) {
        FavoritesListOptionsScreenEvent.ChangeName -> selectOption(FavListOption.ChangeName)
        FavoritesListOptionsScreenEvent.ChangeGoods -> selectOption(FavListOption.ChangeGoods)
        FavoritesListOptionsScreenEvent.DeleteList -> selectOption(FavListOption.DeleteList)
        FavoritesListOptionsScreenEvent.Close -> CommonNavigator.navigateBack()
    }

    /**
     * Here navigation back comes first and the event follows, which is the reverse of the delete
     * dialog's confirm. listId is always this route's openingSourceKey.
     */
    private fun selectOption(option: FavListOption) {
        CommonNavigator.navigateBack()
        EventBus.send(
            GlobalEvent.FavListOptionSelected(
                option = option,
                listId = route.openingSourceKey,
            ),
        )
    }
}
