/*
 * Builds a BannerImage from a size response, replacing a null url, width or height.
 */
package ru.renrevia.feature.core.domain.model

import ru.renrevia.feature.core.data.model.ImageSizeResponse


fun ImageSizeResponse.create(url: String?)
    = BannerImage(url ?: "", width ?: 0, height ?: 0)
