/*
 * A destination that callers build from an explicit position.
 */
package ru.renrevia.screen.order.delivery.domain.model

import java.io.Serializable

/**
 * Unlike AutoDestBase, reviewsCount, rating and cashless default to 0, 0.0 and false, and
 * iPharmTownId, allowed and phone lie outside the common contract.
 */
data class AutoDestCoords(
	override val id: String?,
	override val name: String?,
	override val address: String?,
	override val reviewsCount: Int? = 0,
	override val rating: Double? = 0.0,
	override val cashless: Boolean? = false,
	override val workTime: String?,
	override val latitudeNum: Double?,
	override val longitudeNum: Double?,
	override val latitudeGrad: String? = null,
	override val longitudeGrad: String? = null,
	override val eDrug: Boolean? = null,
	override val comment: String?,
	val iPharmTownId: String? = null,
	val allowed: String? = null,
	val phone: String? = null,
) : AutoDestCommon(), Serializable
