/*
 * Carries an ad's advertiser and token, either of which may be absent.
 */
package ru.renrevia.domain.core.models.banners

class AdvInfoModel(
    val advertiser: String?,
    val token: String?,
)
