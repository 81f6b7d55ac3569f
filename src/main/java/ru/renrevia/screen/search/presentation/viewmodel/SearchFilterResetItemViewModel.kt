/*
 * Exposes a one-shot click event that onResetClick fires for whatever observes getClick.
 */
package ru.renrevia.screen.search.presentation.viewmodel

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call

class SearchFilterResetItemViewModel : BaseViewModel() {

    private val click = SingleLiveEvent<Unit>()

    fun getClick(): SingleLiveEvent<Unit> = click

    fun onResetClick() = click.call()

}
