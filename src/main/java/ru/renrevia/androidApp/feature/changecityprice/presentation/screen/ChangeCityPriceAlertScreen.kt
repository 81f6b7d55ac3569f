/*
 * Shows the price alert for the city named in the view model's state and turns the alert's single
 * close callback into one of two view model events.
 */
package ru.renrevia.androidApp.feature.changecityprice.presentation.screen

import androidx.compose.runtime.Composable

import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

import ru.renrevia.androidApp.feature.changecityprice.presentation.view.ChangeCityPriceAlert
import ru.renrevia.feature.changecityprice.domain.model.ChangeCityPriceAlertScreenEvent
import ru.renrevia.feature.changecityprice.presentation.viewmodel.ChangeCityPriceViewModel
import ru.renrevia.feature.core.domain.navigation.Route

import androidx.compose.runtime.collectAsState

/**
 * The route is passed as a Koin parameter, so the view model is created for this alert.
 */
@Composable
internal fun ChangeCityPriceAlertScreen(
   alert: Route.ChangeCityPriceAlert,
   model: ChangeCityPriceViewModel = koinViewModel { parametersOf(alert) }
) {
   // Reading the collected state recomposes the screen whenever the flow emits.
   val state = model.state.collectAsState().value
   val cityName: String = state.cityName

   ChangeCityPriceAlert(
	  cityName = cityName,
	  onClose = { ok -> model.obtainEvent(if (ok) ChangeCityPriceAlertScreenEvent.OkBtnClick else ChangeCityPriceAlertScreenEvent.CloseBtnClick) }
   )
}
