/*
 * A view model with no members of its own; all behaviour comes from BaseViewModel.
 */
package ru.renrevia.utils

import ru.renrevia.base.BaseViewModel

class SpaceViewModel : BaseViewModel()
