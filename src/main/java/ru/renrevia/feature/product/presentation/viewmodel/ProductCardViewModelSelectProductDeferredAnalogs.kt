/*
 * Hands analog loading to loadAnalogs, passing this view model and each flag unchanged.
 */
package ru.renrevia.feature.product.presentation.viewmodel

internal suspend fun ProductCardViewModel.deferredAnalogs(productCode: String, isGoodSet: Boolean, hideMnn: Boolean, noInterNames: Boolean) = loadAnalogs(this, productCode, isGoodSet, hideMnn, noInterNames)
