/*
 * A serializable destination record in which every field defaults to null except comment, which
 * each caller must pass.
 */
package ru.renrevia.screen.order.delivery.domain.model

import java.io.Serializable

/**
 * It inherits passFilter and the point extension from AutoDestCommon, so both work on any mix of
 * known fields.
 */
data class AutoDestBase(
	override val id: String? = null,
	override val name: String? = null,
	override val address: String? = null,
	override val reviewsCount: Int? = null,
	override val rating: Double? = null,
	override val cashless: Boolean? = null,
	override val workTime: String? = null,
	override val latitudeNum: Double? = null,
	override val longitudeNum: Double? = null,
	override val latitudeGrad: String? = null,
	override val longitudeGrad: String? = null,
	override val eDrug: Boolean? = null,
	override val comment: String?,
) : AutoDestCommon(), Serializable
