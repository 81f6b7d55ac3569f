/*
 * Gson-mapped user preferences carrying the selected city and the selected auto destination;
 * either is null when absent from JSON.
 */
package ru.renrevia.base.commonapi.response

import com.google.gson.annotations.SerializedName

import ru.renrevia.city.data.models.CityResponse
import ru.renrevia.screen.order.delivery.data.model.AutoDestModelApi

class UserPreferencesResponse {

    @SerializedName("selectedCity")
    var selectedCity: CityResponse? = null

    @SerializedName("selectedAutoDest")
    var selectedAutoDest: AutoDestModelApi? = null
}
