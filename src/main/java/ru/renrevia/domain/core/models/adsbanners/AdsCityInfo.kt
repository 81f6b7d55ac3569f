/*
 * Nullable city name and state, joined into the city ad parameter.
 */
package ru.renrevia.domain.core.models.adsbanners

class AdsCityInfo(val cityName: String?, val cityState: String?)
