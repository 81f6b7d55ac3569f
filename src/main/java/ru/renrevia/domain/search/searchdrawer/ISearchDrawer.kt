/*
 * One screen section: updateData computes and caches a result from the model, and getData returns
 * it.
 */
package ru.renrevia.domain.search.searchdrawer

interface ISearchDrawer<T> {
    fun updateData(model: SearchExecuteModel)
    fun getData(): T
}
