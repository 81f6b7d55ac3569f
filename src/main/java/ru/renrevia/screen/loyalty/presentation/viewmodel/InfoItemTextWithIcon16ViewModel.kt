/*
 * List item that pairs an icon resource id with text and, unlike its neighbours, implements no
 * diff checks.
 */
package ru.renrevia.screen.loyalty.presentation.viewmodel

import ru.renrevia.base.BaseViewModel

class InfoItemTextWithIcon16ViewModel(
    val iconResId: Int,
    val text: String
) : BaseViewModel()
