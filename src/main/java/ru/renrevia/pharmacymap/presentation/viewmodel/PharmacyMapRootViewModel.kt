/*
 * Declares a view model with no members beyond BaseViewModel.
 */
package ru.renrevia.pharmacymap.presentation.viewmodel

import ru.renrevia.base.BaseViewModel

class PharmacyMapRootViewModel : BaseViewModel()
