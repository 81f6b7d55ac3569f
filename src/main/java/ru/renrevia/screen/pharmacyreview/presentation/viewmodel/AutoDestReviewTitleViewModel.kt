/*
 * Marker view model for the header row, which the review list places first.
 */
package ru.renrevia.screen.pharmacyreview.presentation.viewmodel

import ru.renrevia.base.BaseViewModel

class AutoDestReviewTitleViewModel : BaseViewModel()
