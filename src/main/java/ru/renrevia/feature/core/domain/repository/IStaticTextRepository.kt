package ru.renrevia.feature.core.domain.repository

import ru.renrevia.feature.core.data.model.StaticTextResponse

/**
 * One text per key; a failed lookup comes back as a Result failure.
 */
interface IStaticTextRepository {
    /**
     * Получает статический текст по ключу.
     * @param key Ключ для поиска текста.
     * @return Result<StaticTextResponse> - Либо ошибка, либо модель статического текста.
     */
    suspend fun getStaticText(key: String): Result<StaticTextResponse>
}
