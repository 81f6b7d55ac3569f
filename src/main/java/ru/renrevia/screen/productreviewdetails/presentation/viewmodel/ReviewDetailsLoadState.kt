/*
 * Models the review-details screen as an initial load, an error, or content in one of three
 * phases, each carrying view models to show.
 */
package ru.renrevia.screen.productreviewdetails.presentation.viewmodel

import ru.renrevia.base.BaseViewModel

sealed class ReviewDetailsLoadState {

    object LoadInitial : ReviewDetailsLoadState()

    object Error : ReviewDetailsLoadState()

    /**
     * Every Content phase exposes items, which default to an empty list.
     */
    sealed class Content : ReviewDetailsLoadState() {

        abstract val items: List<BaseViewModel>

        class Idle(override val items: List<BaseViewModel> = emptyList()) : Content()

        class Refreshing(override val items: List<BaseViewModel> = emptyList()) : Content()

        class SendMessage(override val items: List<BaseViewModel> = emptyList()) : Content()
    }
}
