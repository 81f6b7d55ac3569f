/*
 * Shows the subgroups of one catalog category. When initialised, it reads the pending subcategory
 * selection from a shared temporary repository. If a selection exists, it stores the title and id
 * and loads the whole catalog in the background, keeping only the matching category's subgroups.
 * onCategoryClick writes the chosen child back into the same repository, using the current title
 * as the parent name.
 */
package ru.renrevia.presentation.viewmodels.category

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter

import org.kodein.di.instance

import ru.renrevia.base.BaseViewModel
import ru.renrevia.data.category.converter.toDomain
import ru.renrevia.feature.category.data.repository.CatalogRepository
import ru.renrevia.di.Inject
import ru.renrevia.domain.category.CatalogCategoryModel
import ru.renrevia.domain.core.models.tmprepomodels.CategoryTmpModel
import ru.renrevia.utils.services.LordeniaServices

abstract class SubcategoryViewModelKmm : BaseViewModel() {
    private val catalogRepository: CatalogRepository = Inject.di.instance()

    private val categoryTitle = MutableStateFlow("")

    internal val categoryId = MutableStateFlow("")

    internal val _categoryList = MutableStateFlow<List<CatalogCategoryModel>>(emptyList())
    val categoryList = _categoryList.asStateFlow()

    private val _title = MutableStateFlow("")
    /**
     * Empty titles are filtered out, so collectors receive nothing until loadData sets a non-empty
     * title.
     */
    val titleFlow: Flow<String> = _title.asStateFlow().filter { title -> title.isNotEmpty() }

    override fun onInit() {
        super.onInit()

        val subcategoryTmpModel = LordeniaServices.categoryTmpRepo.getSubcategoryTmpModel()
        // If no selection is pending, nothing loads and the list stays empty.
        if (subcategoryTmpModel != null) {
            categoryTitle.value = subcategoryTmpModel.title
            categoryId.value = subcategoryTmpModel.categoryId

            loadData()
        }
    }

    private fun loadData() {
        loadingState.value = true
        _title.value = categoryTitle.value

        launchDefault {
            catalogRepository.getCatalogInfo().let {
                // The loading flag is cleared as soon as a result arrives, whether or not it
                // succeeded.
                loadingState.value = false

                // On failure the list keeps whatever value it had before.
                if (it.isSuccess) {
                    val catalogModel = it.getOrNull()?.toDomain()
                    // The list is only replaced when the catalog actually contains categories
                    catalogModel?.category?.let { categories ->
                        _categoryList.value = categories.find { category -> category.url == categoryId.value }?.subGroup.orEmpty()
                    }
                }
            }
        }
    }

    fun onCategoryClick(
        name: String,
        url: String
    ) {
        // The parent name comes from _title, which is only set in loadData, so it is empty if no
        // selection was loaded.
        LordeniaServices.categoryTmpRepo.setCategoryTmpModel(
            CategoryTmpModel(
                categoryName = name,
                categoryUrl = url,
                parentCategoryName = _title.value
            )
        )
    }
}
