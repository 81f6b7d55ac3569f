/*
 * Copies a PharmacyInfoModel into an AutoDestModel field by field, renaming mapUrl to mapBaseUrl;
 * deliveryDate is not passed, so it stays null.
 */
package ru.renrevia.domain.core.models

fun PharmacyInfoModel.toDomain(): AutoDestModel {
    return AutoDestModel(
        id = this.id,
        name = this.name,
        address = this.address,
        rating = this.rating,
        cashless = this.cashless,
        workTime = this.workTime,
        comment = this.comment,
        phones = this.phones,
        point = this.point,
        mapBaseUrl = this.mapUrl,
        reviewsCount = this.reviewsCount
    )
}
