/*
 * Holds an entry's id with an optional name, address, rating, working hours, coordinates and
 * feature flags.
 */
package ru.renrevia.feature.core.domain.model

data class AutoDestPreferencesModel(
	val id: String,
	val name: String?,
	val address: String?,
	val reviewsCount: Int?,
	val rating: Double?,
	val cashless: Boolean?,
	val workTime: String?,
	val latitudeNum: Double?,
	val longitudeNum: Double?,
	val eDrug: Boolean?,
	val qrCodePay: Boolean?,
	val number: Int?,
)
