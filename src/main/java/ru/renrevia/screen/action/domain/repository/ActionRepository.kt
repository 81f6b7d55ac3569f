/*
 * Contract for loading actions: one list page, or one action's details by URL, each as an RxJava
 * Single.
 */
package ru.renrevia.screen.action.domain.repository

import io.reactivex.Single
import ru.renrevia.screen.action.domain.model.Action
import ru.renrevia.screen.action.domain.model.ActionInfo

interface ActionRepository {

    fun getActionList(page: Int): Single<List<Action>>

    fun getActionInfo(url: String) : Single<ActionInfo>

}
