/*
 * Holds an advertiser and a token, either of which may be null.
 */
package ru.renrevia.feature.core.domain.model

class AdvInfoModel(
	val advertiser: String?,
	val token: String?,
)
