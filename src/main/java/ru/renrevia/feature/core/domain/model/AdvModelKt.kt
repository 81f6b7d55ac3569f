/*
 * Maps an advertiser-and-token response into the two model types, and tests whether either of the
 * two fields carries any text.
 */
package ru.renrevia.feature.core.domain.model

import ru.renrevia.feature.core.data.model.AdvInfoResponse

fun AdvInfoModel.hasAdvertiserOrToken(): Boolean {
	return when {
		token.isNullOrEmpty() &&
				advertiser.isNullOrEmpty() -> false
		else -> true
	}
}

fun AdvInfoResponse.toAdvModel(): AdvModel {
	val title = advertiser ?: ""
	val subTitle = token ?: ""
	return AdvModel(
		title = title,
		subTitle = subTitle,
		bannerId = null,
		isVisible = subTitle.isNotEmpty() || advertiser.isNullOrEmpty().not()
	)
}

fun AdvInfoResponse.toAdvInfoModel() = AdvInfoModel(advertiser, token)
