/*
 * Marker row model that puts the title layout at the top of the review list.
 */
package ru.renrevia.screen.pharmacyreview.presentation.viewmodel

import ru.renrevia.base.BaseViewModel

class PharmacyReviewTitleViewModel() : BaseViewModel()
