/*
 * Holds a list header with a title and an optional favorite model, and marks it as a group when
 * that favorite is present.
 */
package ru.renrevia.screen.product.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.binding.list.Diffable

class TitleViewModel(
    val title: String,
    val favorite: FavoriteViewModel? = null
) : BaseViewModel(), Diffable {

    val isGroup = MutableLiveData<Boolean>()

    init {
        // Set once at construction and never changed here, so it is true exactly when a favorite
        // was passed.
        isGroup.value = favorite != null
    }
    override fun isItemTheSameAs(other: Any?): Boolean {
        // The title alone identifies the item, so two headers with the same text are diffed as one
        // row.
        return other is TitleViewModel && title == other.title
    }

    override fun isContentTheSameAs(other: Any?): Boolean {
        return other is TitleViewModel && title == other.title && favorite == other.favorite
    }
}
