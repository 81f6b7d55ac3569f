package ru.renrevia.screen.categorylist.domain

/**
 * The catalogue screens' access to [CategoryListRepository].
 */
class CategoryListInteractor(private val repository: CategoryListRepository)
