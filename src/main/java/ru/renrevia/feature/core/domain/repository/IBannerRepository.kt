package ru.renrevia.feature.core.domain.repository

import ru.renrevia.feature.core.domain.model.BannerTypeParam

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
        presetParam: BannerTypeParam,
        keys: String
    ): List<Poster>
}
