/*
 * Adds no state or behaviour beyond what BaseViewModel provides.
 */
package ru.renrevia.screen.neworder.presentation.viewmodel

import ru.renrevia.base.BaseViewModel

internal class NewOrderEdrugsItemFooterViewModel : BaseViewModel()
