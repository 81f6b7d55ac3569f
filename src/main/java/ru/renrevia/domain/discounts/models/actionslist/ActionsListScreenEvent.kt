/*
 * Sealed set of user and lifecycle events for the actions list screen. Stateless events are
 * singletons, while OpenActionDetail and ShowAdvDialog carry the tapped ShortActionModel.
 */
package ru.renrevia.domain.discounts.models.actionslist

sealed class ActionsListScreenEvent {
    object OnStart : ActionsListScreenEvent()
    object OnStop : ActionsListScreenEvent()
    object OnRefresh : ActionsListScreenEvent()
    data object OnBackClick : ActionsListScreenEvent()
    data object LoadNextPage : ActionsListScreenEvent()
    /**
     * Plain class, so two instances are never equal, even for the same model.
     */
    class OpenActionDetail(val model: ShortActionModel) : ActionsListScreenEvent()
    class ShowAdvDialog(val model: ShortActionModel) : ActionsListScreenEvent()
}
