/*
 * Passes action queries to ActionRepository, turning a zero-based page number into a limit and
 * offset for the paged call.
 */
package ru.renrevia.screen.action.domain

import io.reactivex.Single
import ru.renrevia.base.Resolution
import ru.renrevia.screen.action.model.domain.Action
import ru.renrevia.screen.action.model.domain.FullAction

class ActionListInteractor(private val actionListRepository: ActionRepository) {
    
    fun getActions(screen: String): Single<Resolution<List<Action>>> = actionListRepository.getActions(screen)

    /**
     * Pages hold ten items, so page 2 asks for limit 10 and offset 20.
     */
    fun getActions(screen: String, page : Int): Single<Resolution<List<Action>>> =
        actionListRepository.getActions(screen, 10, page * 10)

    fun getAction(screen: String, id: Int): Single<Resolution<FullAction>> = actionListRepository.getAction(screen, id)
}
