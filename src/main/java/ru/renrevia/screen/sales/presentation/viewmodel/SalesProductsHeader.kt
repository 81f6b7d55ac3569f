/*
 * Declares a view model with no state or behaviour beyond BaseViewModel.
 */
package ru.renrevia.screen.sales.presentation.viewmodel

import ru.renrevia.base.BaseViewModel

class SalesProductsHeader : BaseViewModel()
