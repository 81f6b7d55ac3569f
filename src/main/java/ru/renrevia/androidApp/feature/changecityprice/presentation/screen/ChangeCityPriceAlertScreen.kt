package ru.renrevia.androidApp.feature.changecityprice.presentation.screen

import androidx.compose.runtime.Composable

import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

import ru.renrevia.androidApp.feature.changecityprice.presentation.view.showChangeCityPriceAlert
import ru.renrevia.feature.changecityprice.presentation.viewmodel.ChangeCityPriceViewModel
import ru.renrevia.feature.core.domain.navigation.Route

import unnamed.collectStateValue

@Composable
internal fun ChangeCityPriceAlertScreen(
   alert: Route.ChangeCityPriceAlert,
   model: ChangeCityPriceViewModel = koinViewModel { parametersOf(alert) }
) {
   // Reading the collected value here recomposes the alert whenever the view model state changes.
   val state = model.state.collectStateValue()
   val cityName: String = state.cityName

   showChangeCityPriceAlert(
	  cityName = cityName,
	  obtainEvent = model::obtainEvent
   )
}
