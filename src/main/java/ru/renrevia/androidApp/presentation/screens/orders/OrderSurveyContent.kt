package ru.renrevia.androidApp.presentation.screens.orders

import androidx.compose.runtime.Composable
import ru.renrevia.androidApp.feature.ordersurvey.presentation.view.OrderSurveyDialog

/**
 * What the order-survey sheet shows: the order-survey dialog on its view model.
 */
@Composable
fun OrderSurveyContent() = OrderSurveyDialog()
