/*
 * The shared shape of a delivery destination: nullable fields that subclasses supply, plus a text
 * filter and a derived map point.
 */
package ru.renrevia.screen.order.delivery.domain.model

import java.io.Serializable

/**
 * passFilter accepts all entries on a null or empty query; otherwise name or address must contain
 * it ignoring case, so "apt" matches "Apteka".
 */
abstract class AutoDestCommon : Serializable {
	abstract val id: String?
	abstract val name: String?
	abstract val address: String?
	abstract val reviewsCount: Int?
	abstract val rating: Double?
	abstract val cashless: Boolean?
	abstract val workTime: String?
	abstract val latitudeNum: Double?
	abstract val longitudeNum: Double?
	abstract val latitudeGrad: String?
	abstract val longitudeGrad: String?
	abstract val eDrug: Boolean?
	abstract val comment: String?

	fun passFilter(query: String?): Boolean = query.isNullOrEmpty()
		|| name?.contains(query, true) == true
		|| address?.contains(query, true) == true
}

/** The place on the map, while both coordinates are known. */
val AutoDestCommon.point: com.yandex.mapkit.geometry.Point?
	get() {
		// If either coordinate is null, the getter returns null rather than a point at zero.
		val latitude = latitudeNum ?: return null
		val longitude = longitudeNum ?: return null
		return com.yandex.mapkit.geometry.Point(latitude, longitude)
	}
