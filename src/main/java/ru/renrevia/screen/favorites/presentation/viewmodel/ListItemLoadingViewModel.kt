/*
 * Subclasses BaseViewModel without adding any fields or methods.
 */
package ru.renrevia.screen.favorites.presentation.viewmodel

import ru.renrevia.base.BaseViewModel

class ListItemLoadingViewModel: BaseViewModel()
