/*
 * Holds the mini-shop tile view models for the row; a null list becomes an empty one, so items
 * starts non-null.
 */
package ru.renrevia.screen.categoryadditional.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import ru.renrevia.base.BaseViewModel

/**
 * The horizontal row of mini-shop tiles.
 */
class CategoryMinishopsViewModel(minishops: List<BaseViewModel>?) : BaseViewModel() {

    val items = MutableLiveData<List<BaseViewModel>>(minishops.orEmpty())
}
