/*
 * Domain entry point for the action list that hands the page number straight to the repository and
 * returns its Single unchanged.
 */
package ru.renrevia.screen.action.domain.interactor

import io.reactivex.Single
import ru.renrevia.screen.action.domain.model.Action
import ru.renrevia.screen.action.domain.repository.ActionRepository

class ActionListInteractor(
    private val actionListRepository: ActionRepository
) {
    fun getActionList(page: Int): Single<List<Action>> =
        actionListRepository.getActionList(page)
}
