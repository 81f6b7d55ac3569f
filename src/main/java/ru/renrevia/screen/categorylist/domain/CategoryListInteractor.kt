package ru.renrevia.screen.categorylist.domain

import io.reactivex.Single

import ru.renrevia.screen.categorylist.data.conveter.convertToDomain
import ru.renrevia.screen.categorylist.model.domain.CatalogCategory

/**
 * The catalogue screens' access to [CategoryListRepository].
 */
class CategoryListInteractor(private val repository: CategoryListRepository) {

    /** The root categories of the catalogue, each with its sub-categories. */
    fun getCategories(): Single<List<CatalogCategory>> =
        repository.getCatalogAllItems().map { response -> response.category.orEmpty().map { it.convertToDomain() } }
}
