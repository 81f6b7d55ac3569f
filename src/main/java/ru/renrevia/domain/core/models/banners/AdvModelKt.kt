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

fun AdvInfoResponse.toModel(): AdvInfoModel {
    return AdvInfoModel(
        advertiser = this.advertiser,
        token = this.token
    )
}

fun AdvInfoModel.isVisible(): Boolean {
    return !this.token.isNullOrEmpty() || !this.advertiser.isNullOrEmpty()
}
