/*
 * Tile view model with no data that fires a one-shot click event each time it is triggered.
 */
package ru.renrevia.screen.aptekanew.presentation.viewmodel

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call

class CategoryTileAllItemViewModel: BaseViewModel() {

	val click = SingleLiveEvent<Unit>()

	fun triggerClick() {
		click.call()
	}
}
