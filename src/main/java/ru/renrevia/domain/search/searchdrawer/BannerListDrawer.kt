/*
 * Wraps each of the model's banners in a LordeniaBanner view type, but only when totalCount is
 * exactly zero. getData returns the list cached by the last update.
 */
package ru.renrevia.domain.search.searchdrawer

import ru.renrevia.domain.search.SearchScreenVT

class BannerListDrawer : ISearchDrawer<List<SearchScreenVT>> {
    private var viewTypes: List<SearchScreenVT> = emptyList()

    override fun updateData(model: SearchExecuteModel) {
        // Если найдено что-то больше нуля, то ничего не показываем
        if (model.totalCount != 0) {
            this.viewTypes = emptyList()
            return
        }

        val banners = model.banners
        this.viewTypes = banners.map { SearchScreenVT.LordeniaBanner(it) }
    }

    override fun getData(): List<SearchScreenVT> {
        return viewTypes
    }
}
