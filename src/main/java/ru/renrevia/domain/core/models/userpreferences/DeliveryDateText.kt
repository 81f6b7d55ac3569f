package ru.renrevia.domain.core.models.userpreferences

import ru.renrevia.utils.formatDate

/**
 * The city's first delivery date as " dd MMMM" (after the city name), empty when it has none.
 */
fun getDeliveryDateText(model: CityPreferencesModel): String =
    model.deliveryDates?.firstOrNull()?.shipTimeStart.formatDate("dd MMMM")?.let { " $it" }.orEmpty()
