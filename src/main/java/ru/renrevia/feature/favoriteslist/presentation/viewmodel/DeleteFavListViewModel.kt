/*
 * Backs the dialog that confirms deleting a favorites list. On confirm it publishes a global
 * deletion event, then leaves the screen. The event carries the confirm event's withGoods flag as
 * removeProducts and the route's openingSourceKey as listId. Close only navigates back.
 */
package ru.renrevia.feature.favoriteslist.presentation.viewmodel

import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.favoriteslist.domain.model.DeleteFavListScreenAction
import ru.renrevia.feature.favoriteslist.domain.model.DeleteFavListScreenEvent
import ru.renrevia.feature.favoriteslist.domain.model.DeleteFavListViewState
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

internal class DeleteFavListViewModel(
    private val route: Route.DeleteFavList,
) : BaseSharedViewModel<DeleteFavListViewState, DeleteFavListScreenAction, DeleteFavListScreenEvent>(
    DeleteFavListViewState(),
) {
    /**
     * The when is the function's return expression, so it must cover every event type. Adding a
     * screen event requires a branch here.
     */
    override fun onEvent(event: DeleteFavListScreenEvent) = when (event) {
        is DeleteFavListScreenEvent.Confirm -> {
            // The event is sent before navigating back, while this screen and its route are still
            // current.
            EventBus.send(
                GlobalEvent.DeleteFavListConfirmed(
                    removeProducts = event.withGoods,
                    listId = route.openingSourceKey,
                ),
            )
            CommonNavigator.navigateBack()
        }
        // No event is sent here, so listeners get no deletion request.
        DeleteFavListScreenEvent.Close -> CommonNavigator.navigateBack()
    }
}
