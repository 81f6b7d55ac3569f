/*
 * Gives a category tile its formatted name and icon url as LiveData and fires a one-shot click
 * when triggered.
 */
package ru.renrevia.screen.aptekanew.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.utils.extensions.getFormatText

class CategoryTileItemViewModel(
		private val categoryName: String?,
		private val categoryIconUrl: String?
): BaseViewModel() {

	val name = MutableLiveData<String>()
	val icon = MutableLiveData<String>()

	val click = SingleLiveEvent<Unit>()

	/**
	 *
	 * Initialization
	 *
	 */

	init {
		// A null name leaves the value null; otherwise the text goes through getFormatText.
		name.value = categoryName?.getFormatText()
		// A null icon url leaves icon unset, so observers get no value instead of null.
		categoryIconUrl?.let { icon.value = it }
	}

	/**
	 *
	 * Methods
	 *
	 */

	fun triggerClick() {
		click.call()
	}
}
