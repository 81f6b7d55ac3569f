/*
 * Assembles the search screen's item list from six drawers. execute pushes one SearchExecuteModel
 * into every drawer, then collectViewTypes reads their cached results in a fixed display order. It
 * drops null entries and delivers the list through the registered callback. The drawers keep their
 * state between calls, so each getData reflects the latest execute. If no callback is set before
 * execute, the built list is discarded.
 */
package ru.renrevia.domain.search.searchdrawer

import ru.renrevia.domain.search.SearchScreenVT

class SearchDrawerInteractor {
    // region FIELDS

    private var callback: ((SearchDrawerCallbackModel) -> Unit)? = null

    // Рисователи разных частей VT
    private val productDrawer: ISearchDrawer<List<SearchScreenVT>> = ProductDrawer()
    private val totalCountDrawer: ISearchDrawer<SearchScreenVT> = TotalCountDrawer()
    private val emptyDrawer: ISearchDrawer<SearchScreenVT?> = EmptyDrawer()
    private val horizontalListDrawer: ISearchDrawer<SearchScreenVT?> = HorizontalListDrawer()
    private val appliedFiltersDrawer: ISearchDrawer<SearchScreenVT?> = AppliedFiltersDrawer()
    private val bannerListDrawer: ISearchDrawer<List<SearchScreenVT>> = BannerListDrawer()

    // endregion

    fun setSearchDrawerExecuteCallback(callback: (SearchDrawerCallbackModel) -> Unit) {
        // Only one listener is kept; a later call replaces the earlier one.
        this.callback = callback
    }

    /**
     * Every drawer must be updated before collection, because getData returns whatever each drawer
     * cached last.
     */
    fun execute(model: SearchExecuteModel) {
        // Обновляем данные в Рисователях
        productDrawer.updateData(model)
        totalCountDrawer.updateData(model)
        emptyDrawer.updateData(model)
        horizontalListDrawer.updateData(model)
        appliedFiltersDrawer.updateData(model)
        bannerListDrawer.updateData(model)

        // Метод сбора VT в список
        collectViewTypes()
    }

    private fun collectViewTypes() {
        // Сохраняем порядок отображения - отсюда
        val viewTypes = mutableListOf<SearchScreenVT?>()
        // This sequence is the on-screen order: applied filters, total count, empty state,
        // banners, products, then the horizontal list.
        viewTypes.add(appliedFiltersDrawer.getData())
        viewTypes.add(totalCountDrawer.getData())
        viewTypes.add(emptyDrawer.getData())
        viewTypes.addAll(bannerListDrawer.getData())
        viewTypes.addAll(productDrawer.getData())
        viewTypes.add(horizontalListDrawer.getData())

        // A null here is a section with nothing to show for this model, such as no applied filters
        // or no horizontal list.
        val viewTypesNonNull = viewTypes.filterNotNull()

        // With no callback registered, the safe call skips delivery and the list is lost.
        this.callback?.invoke(SearchDrawerCallbackModel(viewTypesNonNull))
    }

}
