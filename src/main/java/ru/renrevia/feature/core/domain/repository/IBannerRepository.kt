package ru.renrevia.feature.core.domain.repository

import ru.renrevia.feature.core.domain.model.BannerTypeParam
import ru.renrevia.feature.core.domain.model.BaseBannerModel

/**
 * Интерфейс репозитория для баннеров.
 */
interface IBannerRepository {
    /**
     * Получает список баннеров для указанных типов и контекста.
     *
     * @param keys Ключи типов баннеров.
     * @param presetParam Контекст для фильтрации.
     */
    suspend fun getPosters(
        typeParams: BannerTypeParam,
        optionalParameter: String? = null
    ): List<BaseBannerModel>
}
