/*
 * User events sent to the gift screen's view model: select, refuse, close or dismiss.
 */
package ru.renrevia.feature.floctory.domain.model

sealed class FloctoryGiftScreenEvent {
	data object SelectGift : FloctoryGiftScreenEvent()
	data object RefuseGift : FloctoryGiftScreenEvent()
	data object CloseDialog : FloctoryGiftScreenEvent()
	object OnDismiss : FloctoryGiftScreenEvent()
}
