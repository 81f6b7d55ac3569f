/*
 * Builds the tag items for a search screen. Each updateData maps the selected tags and the raw tag
 * strings from the response into clickable view items and caches them. getData returns that cache
 * until the next update.
 */
package ru.renrevia.domain.search.searchdrawer

import ru.renrevia.domain.search.SearchTagModel
import ru.renrevia.domain.search.SearchTagModelVT

class TagsDrawer : ISearchDrawer<List<SearchTagModelVT>> {

    /**
     * A null string maps to null, so mapNotNull in getAllTags drops it.
     */
    private fun tagMapper(text: String?): SearchTagModel? =
        text?.let {
            SearchTagModel(it)
        }

    private fun tagMapperVT(
        model: SearchTagModel,
        callBackContainer: SearchCallBackContainer
    ): SearchTagModelVT {
        return SearchTagModelVT(
            model = model,
            onClick = {
                callBackContainer.onTagClick.invoke(it)
            }
        )
    }


    private var searchTags: List<SearchTagModelVT> = emptyList()

    override fun updateData(model: SearchExecuteModel) {
        searchTags = getAllTags(model)
    }

    override fun getData(): List<SearchTagModelVT> = searchTags

    private fun getAllTags(model: SearchExecuteModel): List<SearchTagModelVT> {
        val selectedTagsVT = model.selectedTags.map { tagMapperVT(it, model.callBackContainer) }
        val tagsFromFuzzyVT = model.tagsFromResponse.mapNotNull { tagMapper(it) }
            .map { tagMapperVT(it, model.callBackContainer) }
        // Selected tags come first, and a tag found in both sources appears twice.
        return selectedTagsVT + tagsFromFuzzyVT
    }
}
