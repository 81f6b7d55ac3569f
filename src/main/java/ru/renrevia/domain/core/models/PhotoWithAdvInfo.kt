/*
 * Bundles nullable media URLs with optional ad data; the default click handler ignores its
 * argument.
 */
package ru.renrevia.domain.core.models

import ru.renrevia.domain.core.models.banners.AdvModel

class PhotoWithAdvInfo(
    val photoUrl: String?,
    val videoUrl: String? = null,
    val advInfo: AdvModel? = null,
    val ordObjectId: String? = null,
    val onAdvInfoClick: (AdvModel) -> Unit = { }
)
