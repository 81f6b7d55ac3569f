/*
 * Empty view model with no state or behaviour beyond BaseViewModel.
 */
package ru.renrevia.screen.product.presentation.viewmodel

import ru.renrevia.base.BaseViewModel

class FillerH16ItemViewModel : BaseViewModel()
