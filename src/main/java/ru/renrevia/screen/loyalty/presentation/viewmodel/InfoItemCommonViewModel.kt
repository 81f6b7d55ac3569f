/*
 * Base for list item models that can carry an optional anchor string.
 */
package ru.renrevia.screen.loyalty.presentation.viewmodel

import ru.renrevia.base.BaseViewModel

abstract class InfoItemCommonViewModel(open val anchor: String? = null) : BaseViewModel()
