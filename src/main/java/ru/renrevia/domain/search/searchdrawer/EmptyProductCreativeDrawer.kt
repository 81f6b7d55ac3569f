/*
 * Builds the product-creative rows for an empty search. updateData recomputes the rows from a
 * search model, and getData returns the last computed list, so getData gives an empty list until
 * updateData has run.
 */
package ru.renrevia.domain.search.searchdrawer

import ru.renrevia.domain.search.SearchProductCreativeType
import ru.renrevia.domain.search.SearchScreenVT

class EmptyProductCreativeDrawer : ISearchDrawer<List<SearchScreenVT>> {

    private var viewTypes: List<SearchScreenVT> = emptyList()

    override fun updateData(model: SearchExecuteModel) {
        if (model.productCreativeType == SearchProductCreativeType.EmptySearch && !model.hasStopWordsForBanners) {
            // The top row always precedes the bottom row, and each is added only when its creative
            // list is non-empty, so the result holds zero, one or two rows.
            viewTypes =
                listOfNotNull(model.takeIf { it.topSearchProductCreatives.isNotEmpty() }
                    ?.let { SearchScreenVT.TopProductCreative(it.topSearchProductCreatives) }) +
                        listOfNotNull(model.takeIf { it.bottomSearchProductCreatives.isNotEmpty() }
                            ?.let {
                                SearchScreenVT.BottomProductCreative(it.bottomSearchProductCreatives)
                            })
        } else {
            // Any other creative type, or stop words being present, clears rows left from an
            // earlier call.
            viewTypes = emptyList()
        }
    }

    override fun getData(): List<SearchScreenVT> = viewTypes
}
