package ru.renrevia.domain.core.models.banners

import ru.renrevia.data.core.model.banner.AdvInfoResponse

fun AdvInfoResponse.toDomain(): AdvModel {
    // Visible when at least one of token or advertiser is non-empty. This matches
    // AdvInfoModel.isVisible.
    val isVisible = !(this.token.isNullOrEmpty() && this.advertiser.isNullOrEmpty())

    return AdvModel(
        title = this.advertiser.orEmpty(),
        subTitle = this.token.orEmpty(),
        isVisible = isVisible
    )
}

/** The same for the live program's copy of the ad info (the actions list reads that one). */
@JvmName("liveAdvInfoToDomain")
fun ru.renrevia.feature.core.data.model.AdvInfoResponse.toDomain(): AdvModel =
    AdvInfoResponse(advertiser = advertiser, token = token).toDomain()

fun AdvInfoResponse.toModel(): AdvInfoModel {
    return AdvInfoModel(
        advertiser = this.advertiser,
        token = this.token
    )
}

fun AdvInfoModel.isVisible(): Boolean {
    return !this.token.isNullOrEmpty() || !this.advertiser.isNullOrEmpty()
}
