/*
 * Events the actions-list view model handles in onEvent: back and detail navigation, the adv
 * dialog, next-page loading, questionnaire start and stop, and refresh.
 */
package ru.renrevia.feature.actionslist.domain.model

import ru.renrevia.feature.discounts.domain.model.ShortActionModel

sealed class ActionsListScreenEvent {
    data object OnBackClick : ActionsListScreenEvent()
    class OpenActionDetail(val action: ShortActionModel) : ActionsListScreenEvent()
    class ShowAdvDialog(val action : ShortActionModel) : ActionsListScreenEvent()
    data object LoadNextPage : ActionsListScreenEvent()
    /**
     * OnStart and OnStop start and stop the questionnaire check.
     */
    object OnStart : ActionsListScreenEvent()
    object OnStop : ActionsListScreenEvent()
    object OnRefresh : ActionsListScreenEvent()
}
