package ru.renrevia.screen.categoryadditional.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.screen.categoryadditional.domain.model.NeedIaCatModel

/**
 * One mini-shop tile: its name and first picture; a tap is handed on through [click].
 */
class CategoryMinishopItemViewModel(needIaCat: NeedIaCatModel) : BaseViewModel() {

    val name = MutableLiveData<String>(needIaCat.name)

    val image = MutableLiveData<String>(
        needIaCat.fileInst?.firstOrNull()?.let { it.photos?.medium ?: it.photos?.original ?: it.filePath }
    )

    val click = SingleLiveEvent<Unit>()

    fun click() {
        click.call()
    }
}
