/*
 * Turns the search total into a view type: zero until updateData runs, then the latest model's
 * totalCount, which getData returns.
 */
package ru.renrevia.domain.search.searchdrawer

import ru.renrevia.domain.search.SearchScreenVT

class TotalCountDrawer : ISearchDrawer<SearchScreenVT> {
    private var viewType: SearchScreenVT = SearchScreenVT.TotalGoodsCount(0)
    override fun updateData(model: SearchExecuteModel) {
        viewType = SearchScreenVT.TotalGoodsCount(model.totalCount)
    }

    override fun getData(): SearchScreenVT = viewType
}
