package ru.renrevia.screen.categoryadditional.presentation.viewmodel

import ru.renrevia.base.BaseViewModel

/**
 * A section title row of the category page.
 */
class TitleItemViewModel(val title: String?) : BaseViewModel()
