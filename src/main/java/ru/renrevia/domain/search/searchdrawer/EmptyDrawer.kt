/*
 * Caches the single Empty view type when the model's totalCount is exactly zero, and null for any
 * other count, including negative ones. getData returns that cached value.
 */
package ru.renrevia.domain.search.searchdrawer

import ru.renrevia.domain.search.SearchScreenVT

class EmptyDrawer : ISearchDrawer<SearchScreenVT?> {
    private var viewType: SearchScreenVT? = null

    override fun updateData(model: SearchExecuteModel) {
        // Если найдено что-то больше нуля, то ничего не показываем
        if (model.totalCount != 0) {
            this.viewType = null
            return
        }

        this.viewType = SearchScreenVT.Empty
    }

    override fun getData(): SearchScreenVT? {
        return viewType
    }
}
