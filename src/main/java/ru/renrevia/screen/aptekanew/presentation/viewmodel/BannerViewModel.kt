/*
 * Shows a banner's image and whether it is clickable, and fires a one-shot click only when the
 * banner has a url.
 */
package ru.renrevia.screen.aptekanew.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.screen.categoryadditional.domain.model.BannerInfoModel

open class BannerViewModel(
	val banner: BannerInfoModel
): BaseViewModel() {

	val imageUrl: MutableLiveData<String>

	val isClickable: MutableLiveData<Boolean>
	private val hasUrl: Boolean

	val click = SingleLiveEvent<Unit>()

	/**
	 *
	 * Initialization
	 *
	 */

	init {
		// A null url and an empty url both give false; only a non-empty url such as "a" gives
		// true.
		hasUrl = !(banner.url?.isEmpty() ?: true)
		imageUrl = MutableLiveData<String>().apply { value = banner.photoPath }

		isClickable = MutableLiveData<Boolean>().apply { value = hasUrl }
	}

	/**
	 *
	 * Methods
	 *
	 */

	fun triggerClick() {
		// Without a url the tap is dropped, which matches isClickable being false.
		if (hasUrl) {
			this.click.call()
		}
	}
}
