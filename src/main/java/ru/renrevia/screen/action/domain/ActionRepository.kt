/*
 * Data source for actions: the whole list, a window of it by limit and offset, or one full action
 * by id, each wrapped in Resolution.
 */
package ru.renrevia.screen.action.domain

import io.reactivex.Single
import ru.renrevia.base.Resolution
import ru.renrevia.screen.action.model.domain.Action
import ru.renrevia.screen.action.model.domain.FullAction

interface ActionRepository {

    fun getActions(screen: String): Single<Resolution<List<Action>>>
    fun getActions(screen: String, limit: Int, offset: Int): Single<Resolution<List<Action>>>
    fun getAction(screen: String, id: Int): Single<Resolution<FullAction>>
}
