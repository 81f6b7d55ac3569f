package ru.renrevia.screen.action.data.repository

import io.reactivex.Single
import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient
import ru.renrevia.screen.action.data.converter.toDomain
import ru.renrevia.screen.action.domain.model.Action
import ru.renrevia.screen.action.domain.model.ActionInfo
import ru.renrevia.screen.action.domain.repository.ActionRepository

class ActionRepositoryImpl(private val apiClient: RenreviaRuApiClient) : ActionRepository {

    /**
     * Unwraps the page response to its data list and converts each element, so an empty data list
     * gives an empty list.
     */
    override fun getActionList(page: Int): Single<List<Action>> =
        apiClient.actionClient.getActionList(page).map { it.data.map { it.toDomain() } }

    override fun getActionInfo(url: String): Single<ActionInfo> =
        apiClient.actionClient.getActionInfo(url).map { it.toDomain() }
}
