package ru.renrevia.screen.sales.domain.interactor

import io.reactivex.Single
import ru.renrevia.screen.action.domain.model.Action
import ru.renrevia.screen.action.domain.repository.ActionRepository

class SalesInteractor(
    private val actionListRepository: ActionRepository
) {

    /**
     * pageIndex is passed to ActionRepository unchanged; no paging rules are applied here.
     */
    fun loadActions(pageIndex: Int): Single<List<Action>> {
        return actionListRepository.getActionList(pageIndex)
    }
}
